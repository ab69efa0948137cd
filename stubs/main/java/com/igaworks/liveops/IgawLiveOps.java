// Stand-in for IGAWorks' IgawLiveOps (no LiveOps server here): keeps the push sender, whether push
// is enabled, the targeting data, the popups shown and the resumed activity.
package com.igaworks.liveops;

import android.app.Activity;
import android.content.Context;

import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IgawLiveOps {
	public static String senderId;
	public static boolean serviceEnabled = true;
	public static final Map<String, Object> targetingData = new HashMap<String, Object>();
	public static final List<String> shownPopups = new ArrayList<String>();
	public static Activity resumedActivity;

	public static void initialize(Context context, String gcmSenderId) {
		senderId = gcmSenderId;
	}

	// Popup resources come only after initialize.
	public static void requestPopupResource(Context context, LiveOpsPopupResourceEventListener listener) {
		listener.onReceiveResource(senderId != null);
	}

	public static void showPopUp(Activity activity, String popupSpaceKey, Object deepLinkListener) {
		shownPopups.add(popupSpaceKey);
	}

	public static void enableService(Context context, boolean enable) {
		serviceEnabled = enable;
	}

	public static void setTargetingData(Context context, String key, int value) {
		targetingData.put(key, value);
	}

	public static void resume(Activity activity) {
		resumedActivity = activity;
	}
}
