// Stand-in for the Play Games JNI helper: the game's calls reach the configured activity and its
// client; scores, achievements and the games' screens count only while signed in.
package com.google.gameutils;

import android.content.Intent;

public class NativeUtils {
	private static final int RC_UNUSED = 9002;
	private static BaseGameActivity sActivity;

	public static void configure(BaseGameActivity activity) {
		sActivity = activity;
	}

	public static boolean isSignedIn() {
		return sActivity.isSignedIn();
	}

	public static void gameServicesSignIn() {
		sActivity.beginUserInitiatedSignIn();
	}

	public static void gameServicesSignOut() {
		sActivity.signOut();
	}

	public static void submitScore(String leaderboardId, long score) {
		if (isSignedIn()) sActivity.getApiClient().scores.put(leaderboardId, score);
	}

	public static void unlockAchievement(String achievementId) {
		if (isSignedIn()) sActivity.getApiClient().achievements.add(achievementId);
	}

	public static void showAchievements() {
		show("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}

	public static void showLeaderboards() {
		show("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	private static void show(String action) {
		if (isSignedIn()) sActivity.startActivityForResult(new Intent(action), RC_UNUSED);
	}
}
