// Stand-in for the MoEngage SDK, which no registry serves: sends nothing, logs each call.
package com.moengage.core;

import android.app.Application;
import android.util.Log;

public class MoEngage {

    public static final String TAG = "MoEngage";

    private final String config;

    private MoEngage(String config) {
        this.config = config;
    }

    public static void initialise(MoEngage moEngage) {
        Log.i(TAG, "initialise " + moEngage.config);
    }

    public static class Builder {

        private final String appId;
        private int smallIcon;
        private int largeIcon;

        /**
         * Ignores the application, which MoEngage's real Builder keeps to set up the SDK.
         */
        public Builder(Application application, String appId) {
            this.appId = appId;
        }

        public Builder setNotificationSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setNotificationLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public MoEngage build() {
            return new MoEngage("appId=" + appId + " smallIcon=" + smallIcon + " largeIcon=" + largeIcon);
        }
    }
}
