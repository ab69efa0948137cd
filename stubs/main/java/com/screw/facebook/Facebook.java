// Stand-in for the Facebook plug-in: follows the activity's lifecycle and keeps the activity
// results it is handed.
package com.screw.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Facebook {
	public static Activity activity;
	public static boolean resumed;
	public static final List<Integer> resultRequestCodes = new ArrayList<Integer>();

	public static void onActivityCreate(Activity createdActivity, Bundle savedInstanceState) {
		activity = createdActivity;
	}

	public static void onActivityResume() {
		resumed = true;
	}

	public static void onActivityPause() {
		resumed = false;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		resultRequestCodes.add(requestCode);
	}
}
