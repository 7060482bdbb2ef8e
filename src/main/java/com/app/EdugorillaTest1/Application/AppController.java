/*
 * Sets up process-wide services when the application starts: analytics loggers, a silent
 * notification channel, preference stores, a connectivity receiver, a default font and the push
 * messaging SDK. onCreate runs these steps in order, then uses a private "appStats" preference
 * file to report either a first install or a version change to the messaging SDK. Static fields
 * hold the application context and the event logger so that the static logFacebookEvent helper can
 * use them from anywhere, which needs onCreate to have run first. getDefaultTracker and
 * getMoEngageInstance hand out lazily created shared instances.
 */
package com.app.EdugorillaTest1.Application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.EdugorillaTest1.Adapter.NotificationCenterAdapter;
import com.app.EdugorillaTest1.BuildConfig;
import com.app.EdugorillaTest1.Helpers.InternetConnection;
import com.app.EdugorillaTest1.R;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.addon.inbox.InboxManager;
import com.moengage.core.MoEngage;
import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;
import com.pixplicity.easyprefs.library.Prefs;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.paperdb.Paper;

import java.util.Date;

public class AppController extends Application {

    /**
     * Assigned in onCreate and null until then, so static helpers that read it must not run
     * earlier.
     */
    public static Context context;
    private static AppEventsLogger logger;
    private static Tracker sTracker;
    private static GoogleAnalytics sAnalytics;

    private MoEngage moEngage = null;

    static {
        // Runs once when the class loads, before onCreate, so vector drawables from resources work
        // in AppCompat views from the first screen on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Id of the channel registered by createNotificationChannel; on API 26+, notifications posted
     * with this id take that channel's silent settings.
     */
    public static final String CHANNEL_ID = "eg_sticky_notification";

    @Override
    public void onCreate() {
        super.onCreate();

        logger = AppEventsLogger.newLogger(this);
        createNotificationChannel();
        // Set before Paper.init and the later static helpers, which read this field.
        context = this;
        sAnalytics = GoogleAnalytics.getInstance(this);

        //Facebook
        AppEventsLogger.activateApp(this);

        // Prefs must be built before the putInt and getInt calls below, which use the default
        // shared preferences of this package.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        // Counts process starts: a missing key reads as -1, so the first launch stores 0, the next
        // stores 1, and so on.
        Prefs.putInt("countRemind", Prefs.getInt("countRemind", -1) + 1);

        Paper.init(context);
        InternetConnection Receiver = new InternetConnection();
        IntentFilter intentFilters = new IntentFilter();
        intentFilters.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilters.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the application with no matching unregister, so the receiver lives as long
        // as the process.
        registerReceiver(Receiver, intentFilters);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/roboto_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Runs here so that moEngage is set before the install or update status below is sent.
        initializeMoEngage();

        Context mContext = getApplicationContext();
        SharedPreferences appStatsPreferences = mContext.getSharedPreferences("appStats", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = appStatsPreferences.edit();

        // A missing key reads as true, so only a preference file without the flag counts as a
        // first run; the same edit then clears the flag.
        boolean isFirstRun = appStatsPreferences.getBoolean("first_install", true);

        if (isFirstRun) {
            MoEHelper mHelper = MoEHelper.getInstance(getApplicationContext());
            mHelper.setAppStatus(AppStatus.INSTALL);
            editor.putBoolean("first_install", false);
            // Stores the current version so the next start compares against it and does not report
            // an update.
            editor.putInt("last_app_version_code", BuildConfig.VERSION_CODE);
            editor.apply();

            // Logs an app event.
            Bundle parameters = new Bundle();
            logFacebookEvent(parameters, "first_open");

            // To track event for the first open.
            Properties firstOpenProperties = new Properties();
            firstOpenProperties.addAttribute("firstOpenDate", new Date());
            firstOpenProperties.addAttribute("app_name", getString(R.string.app_name));
            firstOpenProperties.addAttribute("app_package", getPackageName());
            MoEHelper.getInstance(mContext).trackEvent("first_open", firstOpenProperties);

        } else {

            // With the key absent this reads 0, which differs from the compiled 222, so that case
            // is reported as an update and the stored value becomes 222.
            int storedVersionCode = appStatsPreferences.getInt("last_app_version_code", 0);

            if (storedVersionCode != BuildConfig.VERSION_CODE) {
                MoEHelper mHelper = MoEHelper.getInstance(getApplicationContext());
                mHelper.setAppStatus(AppStatus.UPDATE);
                editor.putInt("last_app_version_code", BuildConfig.VERSION_CODE);
                editor.apply();
            }

        }

    }

    /**
     * Builds the tracker on the first call only; synchronized so that two threads cannot create
     * two trackers. sAnalytics must already be set by onCreate.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
            sTracker.enableExceptionReporting(true);
            sTracker.enableAdvertisingIdCollection(true);
        }
        return sTracker;
    }

    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Sticky notification", NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound and null audio attributes make the channel play no sound.
            channel.setSound(null, null);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Get the {@link MoEngage} instance.
     *
     * @return MoEngage Instance.
     */
    public synchronized MoEngage getMoEngageInstance() {
        if (moEngage == null) {
            // In case moEngage library is not initialized by now then
            // initialize it with default values.
            initializeMoEngage();
        }
        return moEngage;
    }

    /**
     * Initialize the MoEngage SDK.
     * <p>
     * Fetches MoEngage APP-ID from string resource R.string.moEngage_APP_ID
     * <p>
     * Sets notification small icon.
     * <p>
     * Sets notification large icon.
     * <p>
     * Inbox Manager Setup with adapter NotificationCenterAdapter to manage the Inbox view controller.
     */
    private void initializeMoEngage() {
        moEngage = new MoEngage.Builder(this, getString(R.string.moEngage_APP_ID))
                .setNotificationSmallIcon(R.drawable.gorilla_white)
                .setNotificationLargeIcon(R.drawable.gorilla_red)
                .build();
        // Each call creates a new builder and adapter, so calling this again replaces the moEngage
        // field and the inbox adapter.
        InboxManager.getInstance().setInboxAdapter(new NotificationCenterAdapter());
        MoEngage.initialise(moEngage);
    }


    //////////////////facebook data capture
    public static void logFacebookEvent(Bundle parameters, final String event_name) {
        // Adds platform, app name, package and current time to the caller's bundle, overwriting
        // same-named entries, so the passed bundle is changed; context and logger must be set by
        // onCreate or this throws a NullPointerException.
        parameters.putString("Platform", "android");
        parameters.putString("AppName", context.getString(R.string.app_name));
        parameters.putString("AppPackage", context.getPackageName());
        parameters.putString("Date", new Date().toString());
        logger.logEvent(event_name, parameters);
    }

}
