// Stand-in for MoEngage's helper: sends nothing, logs each call.
package com.moe.pushlibrary;

import android.content.Context;
import android.util.Log;

import com.moengage.core.MoEngage;
import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

public class MoEHelper {

    public static MoEHelper getInstance(Context context) {
        // Returns a new helper on each call, whereas MoEngage's SDK returns one shared instance.
        return new MoEHelper();
    }

    public void setAppStatus(AppStatus status) {
        Log.i(MoEngage.TAG, "setAppStatus " + status);
    }

    public void trackEvent(String eventName, Properties properties) {
        Log.i(MoEngage.TAG, "trackEvent " + eventName + " " + properties);
    }
}
