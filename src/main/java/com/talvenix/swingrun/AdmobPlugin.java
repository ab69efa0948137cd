/*
 * Puts one AdMob banner over the activity's content and passes lifecycle calls on to it. All
 * methods share the static adView, so setActivity must run before resume, pause or destroy, which
 * would otherwise dereference null. A second setActivity replaces adView but leaves the earlier
 * layout in the activity.
 */
package com.talvenix.swingrun;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Keeps the activity and one AdMob banner, placed along the bottom of it and loaded in
 * setActivity. The other calls hand on to that banner.
 */
public class AdmobPlugin {
	private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private static Activity activity;
	private static AdView adView;

	public static void setActivity(Activity act) {
		activity = act;
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		RelativeLayout layout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(adView, params);
		// addContentView adds the layout on top of the views already there, so the banner overlays
		// the game. MATCH_PARENT makes the layout span the window, so ALIGN_PARENT_BOTTOM puts the
		// banner at the window's bottom edge.
		activity.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		adView.loadAd(new AdRequest.Builder().build());
	}

	public static void resume() {
		adView.resume();
	}

	public static void pause() {
		adView.pause();
	}

	/**
	 * Detaches the banner from its RelativeLayout before destroying it. The empty layout stays in
	 * the activity.
	 */
	public static void destroy() {
		((ViewGroup) adView.getParent()).removeView(adView);
		adView.destroy();
	}
}
