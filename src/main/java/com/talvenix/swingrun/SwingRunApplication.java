package com.talvenix.swingrun;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class SwingRunApplication extends Application {
	// The analytics property that every tracker reports to.
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

	public enum TrackerName {
		APP_TRACKER, // Tracker used only in this app.
		ECOMMERCE_TRACKER, // Tracker used for purchases.
	}

	/**
	 * A plain HashMap, so getTracker is synchronized to keep two first uses at once from making
	 * two trackers.
	 */
	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	// Each tracker is made on first use and kept.
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			// Both names report to the same property, each through its own Tracker object.
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
		}
		return mTrackers.get(trackerId);
	}
}
