/*
 * Tests the Play Games calls: sign-in, which depends on a Google account on the device, and the
 * leaderboard, achievement and cloud-save calls made once signed in. Results are read back from
 * the activity's GoogleApiClient, whose scores, achievements and states fields keep what was sent.
 */
package com.talvenix.swingrun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.common.api.GoogleApiClient;

import kr.co.talvenix.runnersforglobal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
	@Test
	public void signsInWithTheDevicesGoogleAccountOnly() throws Exception {
		Start.device(null);
		SwingRun activity = Start.launch(null).get();
		// With no account on the device, sign-in must fail and report "failed" to native code.
		Start.call(activity, "signInGooglePlayService");
		assertEquals(false, Start.call(activity, "getIsSignedIn"));

		// Adding the account to the running device, without a relaunch, is enough for the next
		// sign-in to succeed.
		Start.device("player@example.com");
		Start.call(activity, "signInGooglePlay");
		assertEquals(true, Start.call(activity, "getIsSignedIn"));
		assertEquals(true, Start.call(activity, "getSignedIn"));
		assertEquals("player@example.com", Start.call(activity, "getUserInfo"));
		Start.call(activity, "signOutGooglePlayService");
		assertEquals(false, Start.call(activity, "getIsSignedIn"));
		assertEquals(Arrays.asList("nativeGoogleSignInCallback failed", "nativeGoogleSignInCallback succeeded"),
				ShadowSwingRun.callbacks);
	}

	@Test
	public void keepsScoresAchievementsAndCloudSavesWhileSignedIn() throws Exception {
		Start.device("player@example.com");
		SwingRun activity = Start.launch(null).get();
		Start.call(activity, "signInGooglePlayService");
		GoogleApiClient client = activity.getCustomApiClient();

		// Board number 2 must map to the cumulative distance leaderboard id, with the score as a
		// Long.
		Start.call(activity, "sumitGameScore 2 1234");
		assertEquals(Long.valueOf(1234), client.scores.get(activity.getString(R.string.leaderboard_cumulative_distance)));
		Start.call(activity, "unlockAchievement 15");
		Start.call(activity, "unlockAchievement 16");
		assertTrue(client.achievements.contains(activity.getString(R.string.achievement_challenge_100000000)));
		// Number 15 must map to the challenge_100000000 achievement. Number 16 is expected to
		// unlock a null id.
		assertTrue(client.achievements.contains(null));

		Start.call(activity, "inCloudSaveOrUpdate 2 level=7");
		Start.call(activity, "inCloudLoad 2");
		// The saved text is kept as its UTF-8 bytes in slot 2, and inCloudLoad must leave it
		// there.
		assertArrayEquals("level=7".getBytes("UTF-8"), AppStateManager.load(client, 2));

		Start.call(activity, "showGoogleGameAchievements");
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
	}
}
