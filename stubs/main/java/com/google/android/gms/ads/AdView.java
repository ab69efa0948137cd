// Stand-in for AdMob's AdView (no ad server here): a banner-sized view that shows a plain grey
// placeholder once an ad request is loaded, and keeps whether it is paused or destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public String adUnitId;
	public AdRequest loadedRequest;
	public boolean paused;
	public boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.width * density));
		setMinimumHeight((int) (adSize.height * density));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * No ad is fetched here; AdMob's loadAd requests one from its server.
	 */
	public void loadAd(AdRequest request) {
		loadedRequest = request;
		setBackgroundColor(Color.GRAY);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
