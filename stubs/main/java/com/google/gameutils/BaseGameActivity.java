// Stand-in for the Play Games base activity: signing in takes the device's first Google account
// and connects the client with it, or fails when the device has none.
package com.google.gameutils;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity {
	private final GoogleApiClient mClient = new GoogleApiClient();
	protected boolean mDebugLog;
	protected int mRequestedClients = 1; // games

	protected void enableDebugLog(boolean enabled) {
		mDebugLog = enabled;
	}

	protected void setRequestedClients(int requestedClients) {
		mRequestedClients = requestedClients;
	}

	protected GoogleApiClient getApiClient() {
		return mClient;
	}

	protected boolean isSignedIn() {
		return mClient.isConnected();
	}

	protected void beginUserInitiatedSignIn() {
		// No account picker here, unlike the real sign-in flow.
		Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
		if (accounts.length == 0) {
			onSignInFailed();
			return;
		}
		mClient.connect(accounts[0].name);
		onSignInSucceeded();
	}

	protected void signOut() {
		mClient.disconnect();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
