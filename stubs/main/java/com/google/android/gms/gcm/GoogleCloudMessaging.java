// Stand-in for GCM's GoogleCloudMessaging: register makes a new registration id for the senders,
// unregister drops it.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	private static GoogleCloudMessaging sInstance;
	public String registrationId;

	public static synchronized GoogleCloudMessaging getInstance(Context context) {
		if (sInstance == null) sInstance = new GoogleCloudMessaging();
		return sInstance;
	}

	public synchronized String register(String... senderIds) throws IOException {
		// No network call; GCM's register blocks.
		registrationId = String.join(",", senderIds) + ":" + UUID.randomUUID();
		return registrationId;
	}

	public synchronized void unregister() throws IOException {
		registrationId = null;
	}
}
