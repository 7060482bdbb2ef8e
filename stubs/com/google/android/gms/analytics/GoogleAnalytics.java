// Stand-in for Google Analytics for apps, a shut-down service: sends nothing, logs each call.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    public static GoogleAnalytics getInstance(Context context) {
        // A new object on every call, unlike the real shared instance.
        return new GoogleAnalytics();
    }

    public Tracker newTracker(int configResId) {
        Log.i(TAG, "newTracker " + configResId);
        return new Tracker();
    }
}
