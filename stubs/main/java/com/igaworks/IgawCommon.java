// Stand-in for IGAWorks' IgawCommon: keeps the started application, the user id and whether a
// session is open.
package com.igaworks;

import android.content.Context;

public final class IgawCommon {
	public static Context startedContext;
	public static String userId;
	public static boolean inSession;

	public static void startApplication(Context context) {
		startedContext = context;
	}

	public static void setUserId(String id) {
		userId = id;
	}

	public static void startSession(Context context) {
		inSession = true;
	}

	public static void endSession() {
		inSession = false;
	}
}
