package kr.co.talvenix.runnersforglobal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
