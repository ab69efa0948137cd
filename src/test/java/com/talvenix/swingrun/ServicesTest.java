/*
 * Tests the outside services that SwingRun drives: a video ad, analytics hits, the IGAWorks calls,
 * the push registration id kept in shared preferences, the Play Services error dialog, and the
 * banner and Facebook following the activity lifecycle. Each library class exposes public fields
 * that record what it was given. The tests read those fields after Start.call or after a lifecycle
 * step on the ActivityController.
 */
package com.talvenix.swingrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.liveops.IgawLiveOps;
import com.screw.facebook.Facebook;
import com.talvenix.swingrun.SwingRunApplication.TrackerName;
import com.vungle.publisher.EventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private static ActivityController<SwingRun> start() {
		Start.device(null);
		return Start.launch(null);
	}

	/**
	 * Throws IndexOutOfBoundsException on an empty list.
	 */
	private static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}

	@Test
	public void playsAVungleAdAndReportsOnlyACompletedView() throws Exception {
		SwingRun activity = start().get();
		assertEquals(true, Start.call(activity, "getVungleState"));
		Start.call(activity, "showVungle");
		// Reads SwingRun's private field vungleListener by reflection, so renaming that field
		// breaks this test.
		EventListener listener = ReflectionHelpers.getField(activity, "vungleListener");
		// Delivers one view event by hand. Exactly one success callback is expected.
		listener.onVideoView(false, 1000, 30000);
		assertEquals(Arrays.asList("nativeVungleCallback success"), ShadowSwingRun.callbacks);
	}

	@Test
	public void sendsScreenAndItemHitsAndReportsStartAndStop() throws Exception {
		ActivityController<SwingRun> controller = start();
		SwingRun activity = controller.get();
		SwingRunApplication application = (SwingRunApplication) activity.getApplication();
		Start.call(activity, "setScreenEvent Lobby");
		Start.call(activity, "setBuyEvent order1 payload1 00003");

		Tracker appTracker = application.getTracker(TrackerName.APP_TRACKER);
		// The screen view must be the second-to-last hit, because setBuyEvent sends its item hit
		// to the app tracker afterwards.
		Map<String, String> screen = appTracker.hits.get(appTracker.hits.size() - 2);
		assertEquals(Arrays.asList("screenview", "Lobby"), Arrays.asList(screen.get("&t"), screen.get("&cd")));
		// The item hit must reach every tracker name as its last hit, with the order id, the
		// payload as the name and the sku as the code.
		for (TrackerName name : TrackerName.values()) {
			Map<String, String> item = last(application.getTracker(name).hits);
			assertEquals(Arrays.asList("item", "order1", "payload1", "00003"),
					Arrays.asList(item.get("&t"), item.get("&ti"), item.get("&in"), item.get("&ic")));
		}
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
		assertSame(activity, analytics.startedActivity);
		// The controller moves through the lifecycle in order, so pause comes before stop.
		// Stopping must clear the activity that launch reported as started.
		controller.pause().stop();
		assertNull(analytics.startedActivity);
	}

	@Test
	public void handsIgaworksCallsOnAndFollowsTheSession() throws Exception {
		ActivityController<SwingRun> controller = start();
		SwingRun activity = controller.get();
		// The launch ends in resume, which must open an IGAWorks session. Pausing must close it.
		assertTrue(IgawCommon.inSession);
		Start.call(activity, "setLogBuyItem gem100");
		Start.call(activity, "showNoticePopup event");
		Start.call(activity, "setPushState false");
		Start.call(activity, "setUserGroup 2");
		Start.call(activity, "setUserID user1");
		assertEquals("gem100", last(IgawAdbrix.bought));
		assertEquals("event", last(IgawLiveOps.shownPopups));
		assertFalse(IgawLiveOps.serviceEnabled);
		// setUserGroup 2 is expected to land as targeting value languageType 2.
		assertEquals(2, IgawLiveOps.targetingData.get("languageType"));
		assertEquals("user1", IgawCommon.userId);
		controller.pause();
		assertFalse(IgawCommon.inSession);
	}

	@Test
	public void registersThePushIdOnceForEachAppVersionAndUnregistersIt() throws Exception {
		SwingRun activity = start().get();
		// The "SwingRun" file in private mode (0) is where the push id and the app version are
		// expected.
		SharedPreferences prefs = activity.getSharedPreferences("SwingRun", 0);
		String id = prefs.getString(SwingRun.PROPERTY_REG_ID, "");
		// A second launch with the same stored app version must keep the same id.
		Start.launch(null);
		assertEquals(id, prefs.getString(SwingRun.PROPERTY_REG_ID, ""));

		// Setting the stored version to 0 makes it differ from the current version 1. The next
		// launch must then register a new id and store version 1.
		prefs.edit().putInt("appVersion", 0).commit();
		Start.launch(null);
		assertNotEquals(id, prefs.getString(SwingRun.PROPERTY_REG_ID, ""));
		assertEquals(1, prefs.getInt("appVersion", 0));

		Start.call(activity, "unRegisterInBackground");
		// Unregistering must remove every key from the file, the version included.
		assertTrue(prefs.getAll().isEmpty());
	}

	@Test
	public void showsTheErrorDialogAndRegistersNothingWithoutPlayServices() {
		// There is no Start.device call, so Play Services is not installed. The launch must show
		// the error dialog and store no push id.
		SwingRun activity = Start.launch(null).get();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.getSharedPreferences("SwingRun", 0).contains(SwingRun.PROPERTY_REG_ID));
	}

	@Test
	public void followsTheActivityWithTheBannerAndFacebook() throws Exception {
		ActivityController<SwingRun> controller = start();
		SwingRun activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected inside the content frame's second child, the layout holding it,
		// which comes after the game view.
		AdView banner = (AdView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
		assertNotNull(banner.loadedRequest);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertSame(activity, Facebook.activity);
		assertTrue(Facebook.resumed);

		// Request code 9002 with result -1 (RESULT_OK) must be passed on to Facebook. "none"
		// stands for the Intent parameter, which Start.call fills with null because it maps types
		// other than int, boolean, byte[] and String to null.
		Start.call(activity, "onActivityResult 9002 -1 none");
		assertEquals(Integer.valueOf(9002), last(Facebook.resultRequestCodes));
		controller.pause();
		assertTrue(banner.paused);
		assertFalse(Facebook.resumed);
		// Destroying must destroy the banner and detach it from its layout.
		controller.stop().destroy();
		assertTrue(banner.destroyed);
		assertNull(banner.getParent());
	}
}
