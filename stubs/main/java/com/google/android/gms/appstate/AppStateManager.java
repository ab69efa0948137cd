// Stand-in for Play Services' AppStateManager: cloud-save slots are kept on the client.
package com.google.android.gms.appstate;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppStateManager {
	public static void update(GoogleApiClient client, int stateKey, byte[] data) {
		client.states.put(stateKey, data);
	}

	/**
	 * The library's load returns a PendingResult, not the bytes.
	 */
	public static byte[] load(GoogleApiClient client, int stateKey) {
		return client.states.get(stateKey);
	}
}
