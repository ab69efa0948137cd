// Stand-in for the game's native half (libcocos2dcpp, not part of this project): a Robolectric
// shadow of SwingRun that answers its native queries and records every native callback in order.
// It also sets the runtime's http.agent property, as Android's runtime does.
package com.talvenix.swingrun;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(SwingRun.class)
public class ShadowSwingRun extends ShadowActivity {
	public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMLAW0rcmLDG1sRYFTQ7Frmul/jQEQt44ZC9642rBzipLPGBxZNs4JyZS99dBPJckYoSbj7HQ2QSpZz6UK1taempFiOAqDU0BlDJx749rNU9LopDg2LE7FezXCb3KR0YjIcajkt1L+XsggM5PLGnDABrJWX4QUC/CsBcgD9Z/HlwIDAQAB";
	public static final String AES_KEY = "SwingRunNativeHalfAES256Key32chr";
	public static final List<String> callbacks = new ArrayList<String>();
	public static int appstoreType = 1;

	static {
		System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE
				+ "; " + Build.MODEL + " Build/" + Build.ID + ")");
	}

	/** A new launch starts with no callbacks and store type 1. */
	static void reset() {
		callbacks.clear();
		appstoreType = 1;
	}

	@Implementation
	protected void nativeBillingCallback(String orderId) {
		callbacks.add("nativeBillingCallback " + orderId);
	}

	@Implementation
	protected String nativeBase64EncodedPublicKey() {
		return PUBLIC_KEY;
	}

	@Implementation
	protected void nativeGoogleSignInCallback(String key) {
		callbacks.add("nativeGoogleSignInCallback " + key);
	}

	@Implementation
	protected int nativeGetAppstoreType() {
		return appstoreType;
	}

	@Implementation
	protected String nativeBase64AESKey() {
		return AES_KEY;
	}

	@Implementation
	protected void nativeBackKeyCallback() {
		callbacks.add("nativeBackKeyCallback");
	}

	@Implementation
	protected void nativeVungleCallback(String key) {
		callbacks.add("nativeVungleCallback " + key);
	}
}
