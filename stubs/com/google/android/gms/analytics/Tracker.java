// Stand-in for Google Analytics' tracker: logs each setting it is given.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {

    public void enableExceptionReporting(boolean enable) {
        Log.i(GoogleAnalytics.TAG, "enableExceptionReporting " + enable);
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        Log.i(GoogleAnalytics.TAG, "enableAdvertisingIdCollection " + enable);
    }
}
