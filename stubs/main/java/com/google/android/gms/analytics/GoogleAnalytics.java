// Stand-in for Google Analytics' GoogleAnalytics: makes trackers and keeps the activity that is
// reported as started.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics sInstance;
	public Activity startedActivity;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (sInstance == null) sInstance = new GoogleAnalytics();
		return sInstance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public void reportActivityStart(Activity activity) {
		startedActivity = activity;
	}

	public void reportActivityStop(Activity activity) {
		startedActivity = null;
	}
}
