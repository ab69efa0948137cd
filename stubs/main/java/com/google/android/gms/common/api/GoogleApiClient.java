// Stand-in for Play Services' GoogleApiClient: connected means signed in with an account; scores,
// unlocked achievements and cloud-save slots are kept on the client.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final Map<String, Long> scores = new HashMap<String, Long>();
	public final Set<String> achievements = new HashSet<String>();
	public final Map<Integer, byte[]> states = new HashMap<Integer, byte[]>();
	private String mAccountName;

	public void connect(String accountName) {
		// Connects at once; Play Services connects asynchronously.
		mAccountName = accountName;
	}

	public void disconnect() {
		mAccountName = null;
	}

	public boolean isConnected() {
		return mAccountName != null;
	}

	public String getAccountName() {
		return mAccountName;
	}
}
