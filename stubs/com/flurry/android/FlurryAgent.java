/*
 * Stand-in for the Flurry analytics SDK: Maven Central serves no Flurry with
 * onStartSession(Context, String), and analytics is a service that is not rebuilt here.
 * Sessions are only logged; nothing is sent anywhere.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.d(TAG, "session start (stand-in)");
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "session end (stand-in)");
	}
}
