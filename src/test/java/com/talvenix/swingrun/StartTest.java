/*
 * Checks the state right after a normal launch with a data URI. The game's GL view must come first
 * and a RelativeLayout last in the content frame. The test also checks sensor-landscape
 * orientation, the keep-screen-on flag, a first analytics hit named SwingRun, a push id registered
 * for app version 1, and the launching URI kept as the handled URL.
 */
package com.talvenix.swingrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.Tracker;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsTheGameWithItsLayersTrackerAndPushId() {
		Start.device(null);
		SwingRun activity = Start.launch("swingrun://invite/42").get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof RelativeLayout);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Tracker tracker = ((SwingRunApplication) activity.getApplication()).getTracker(SwingRunApplication.TrackerName.APP_TRACKER);
		// Only the first hit is checked, so later hits sent during the launch do not affect this
		// test.
		assertEquals("SwingRun", tracker.hits.get(0).get("&cd"));
		SharedPreferences prefs = activity.getSharedPreferences("SwingRun", 0);
		assertTrue(prefs.getString(SwingRun.PROPERTY_REG_ID, "").startsWith(activity.SENDER_ID + ":"));
		assertEquals(1, prefs.getInt("appVersion", 0));
		assertEquals("swingrun://invite/42", activity.getHandledUrl());
	}
}
