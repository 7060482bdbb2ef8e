/*
 * Runs under Robolectric against the app's own AppController, whose onCreate has already run once
 * when each test starts. The tests check its effects through the stubs' log lines, shared
 * preferences, the notification channel, toasts and the inbox adapter.
 */
package com.app.EdugorillaTest1.Application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.moengage.addon.inbox.InboxAdapter;
import com.moengage.addon.inbox.InboxManager;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    /**
     * Robolectric builds a fresh application and fresh preferences for each test, so each test
     * starts from a first install.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private final SharedPreferences appStats = app.getSharedPreferences("appStats", 0);

    /**
     * Joins every line logged under the tag into one string and checks that each part is present
     * (expected true) or absent (false). On failure it prints the whole log.
     */
    private static void assertLogged(boolean expected, String tag, String... parts) {
        String log = ShadowLog.getLogsForTag(tag).toString();
        for (String part : parts) {
            assertEquals(log, expected, log.contains(part));
        }
    }

    @Test
    public void firstStartRecordsInstallAndReportsFirstOpen() {
        // The default is true, so false proves that onCreate stored the flag.
        assertFalse(appStats.getBoolean("first_install", true));
        assertEquals(222, appStats.getInt("last_app_version_code", 0));
        assertEquals(0, Prefs.getInt("countRemind", -1));
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(AppController.CHANNEL_ID);
        assertEquals("Sticky notification", channel.getName());
        assertNull(channel.getSound());
        // Properties prints its map in insertion order, so the closing "}" after app_package shows
        // that app_name and app_package were the last two attributes added.
        assertLogged(true, "MoEngage", "setAppStatus INSTALL", "trackEvent first_open {firstOpenDate=", "app_name=upssscata, app_package=com.edugorilla.upssscata}");
        assertLogged(true, "FacebookAppEvents", "activateApp", "logEvent first_open", "Platform=android", "AppName=upssscata", "AppPackage=com.edugorilla.upssscata");
    }

    @Test
    public void laterStartsReportOnlyAVersionChange() {
        // Clears the first-start lines logged by Robolectric's own onCreate run, so they cannot
        // satisfy the check below.
        ShadowLog.clear();
        app.onCreate();
        assertLogged(false, "MoEngage", "setAppStatus");
        // The counter has gone from 0 to 1 after one more start.
        assertEquals(1, Prefs.getInt("countRemind", -1));

        // commit writes synchronously, so the next onCreate sees the older stored version 221 and
        // reports UPDATE, then stores 222 again.
        appStats.edit().putInt("last_app_version_code", 221).commit();
        app.onCreate();
        assertLogged(true, "MoEngage", "setAppStatus UPDATE");
        assertEquals(222, appStats.getInt("last_app_version_code", 0));
    }

    @Test
    public void logFacebookEventAddsAppDataToTheGivenParameters() {
        Bundle parameters = new Bundle();
        parameters.putString("course", "maths");
        AppController.logFacebookEvent(parameters, "course_opened");
        // TreeSet sorts the keys, so the check does not depend on Bundle order. It shows that the
        // call added four keys to the caller's own bundle.
        assertEquals("[AppName, AppPackage, Date, Platform, course]", new TreeSet<>(parameters.keySet()).toString());
        assertLogged(true, "FacebookAppEvents", "logEvent course_opened");
    }

    @Test
    public void trackerAndMoEngageAreEachCreatedOnce() {
        assertNotNull(app.getDefaultTracker());
        // assertSame proves the second call returns the cached object and does not build a new
        // one.
        assertSame(app.getDefaultTracker(), app.getDefaultTracker());
        assertNotNull(app.getMoEngageInstance());
        assertSame(app.getMoEngageInstance(), app.getMoEngageInstance());
    }

    private void broadcastConnectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts reach receivers through the main looper. idle runs them, so any toast exists
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeWarnsOnlyWhileOffline() {
        broadcastConnectivityChange();
        assertEquals(0, ShadowToast.shownToastCount());

        // With no active network, the receiver's null branch shows the toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        broadcastConnectivityChange();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inboxAdapterDrawsTitleAndMessage() {
        // Takes whichever adapter the app registered, so this also checks that registration.
        InboxAdapter adapter = InboxManager.getInstance().getInboxAdapter();
        View row = adapter.newView(app, null);
        adapter.bindData(row, "Mock test", "Starts at 6 pm");
        assertEquals("Mock test", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Starts at 6 pm", ((TextView) row.findViewById(R.id.message)).getText().toString());
    }
}
