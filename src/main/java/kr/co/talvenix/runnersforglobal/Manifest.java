/*
 * Holds one custom permission name as a compile-time string constant.
 */
package kr.co.talvenix.runnersforglobal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "kr.co.talvenix.runnersforglobal.permission.C2D_MESSAGE";
    }
}
