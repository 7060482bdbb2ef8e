/*
 * Checks the active network each time it receives a broadcast and shows a short no-internet toast
 * when the device is offline. It never reads the intent, so any broadcast it is registered for
 * starts the same check.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.app.EdugorillaTest1.R;

public class InternetConnection extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo activeNetwork = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // Null means there is no default network at all. A non-null network can still report that
        // it is not connected.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
