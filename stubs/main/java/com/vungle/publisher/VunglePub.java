// Stand-in for the Vungle SDK's VunglePub (no ad server here): after init an ad is playable, and
// playAd plays it through the listeners as a completed view of a 30-second video.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
	private static final int VIDEO_MILLIS = 30000;
	private static final VunglePub sInstance = new VunglePub();
	private final AdConfig mGlobalAdConfig = new AdConfig();
	private final List<EventListener> mListeners = new ArrayList<EventListener>();
	private String mAppId;
	public boolean resumed;

	public static VunglePub getInstance() {
		return sInstance;
	}

	public void init(Context context, String appId) {
		mAppId = appId;
	}

	public boolean isAdPlayable() {
		return mAppId != null;
	}

	public void setEventListeners(EventListener... listeners) {
		mListeners.clear();
		mListeners.addAll(Arrays.asList(listeners));
	}

	public void clearEventListeners() {
		mListeners.clear();
	}

	public AdConfig getGlobalAdConfig() {
		return mGlobalAdConfig;
	}

	public void playAd() {
		// Listeners hear the whole ad before this returns; Vungle plays it asynchronously.
		for (EventListener listener : new ArrayList<EventListener>(mListeners)) {
			if (!isAdPlayable()) {
				listener.onAdUnavailable("No ad is loaded.");
				continue;
			}
			listener.onAdStart();
			listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
			listener.onAdEnd(false);
		}
	}

	public void onResume() {
		resumed = true;
	}

	public void onPause() {
		resumed = false;
	}
}
