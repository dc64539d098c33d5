/*
 * Sets up the app process and tracks which screens are in the foreground so a presence session can
 * be marked online or offline. onCreate sets up crash reporting, Firebase, the default Realm
 * configuration, purchases and time zones, then has ComponentHolder inject the package-private
 * fields. Only after that does it start data sync and the likes services, which read those
 * injected fields. showActivity and hideActivity flip entries in activityStates. A hide also posts
 * a GoOfflineTask, which reads isNoneShowing and the shared session field once a short delay has
 * passed.
 */
package com.bridenex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.bridenex.app.api.ILikesService;
import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.model.ActivityVisibility;
import com.bridenex.app.model.User;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.InstanceIdService;
import com.bridenex.app.setup.AppConfigWatcher;
import com.bridenex.app.setup.PresenceTracker;
import com.bridenex.app.setup.ProfileHelper;
import com.revenuecat.purchases.Purchases;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import net.danlew.android.joda.JodaTimeAndroid;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BridenexApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static BridenexApplication instance;
    /**
     * Package-private so the injector in this package can assign them; they stay null until the
     * injection step in onCreate.
     */
    SharedPreferences preferences;
    Gson gson;
    Retrofit retrofit;
    OkHttpClient okHttpClient;
    ApiService service;
    Realm realm;

    /**
     * Holds one entry per tracked Screen; any screen not added in initActivityStates is ignored by
     * showActivity and hideActivity.
     */
    private List<ActivityVisibility> activityStates;
    /**
     * Null while no presence session exists; initSession creates it, endSession clears it, and
     * GoOfflineTask reads it.
     */
    PresenceTracker session;

    /**
     * Returns null both for a null screen and for a screen that has no entry in activityStates.
     */
    private ActivityVisibility getActivityState(Screen activity) {
        if (activity == null) return null;
        ActivityVisibility activityState = findActivityState(activity);
        if (activityState == null) return null;
        return activityState;
    }

    /**
     * Opens and closes its own Realm from the default configuration, so it only works after
     * onCreate has set that configuration; without a current user nothing is set.
     */
    public static void setCrashlyticsUser() {
        Realm realm = Realm.getDefaultInstance();
        User user =  ProfileHelper.getCurrentUser(realm);
        if (user != null) Crashlytics.setUserIdentifier(user.getId());
        realm.close();
    }

    public static void initInstanceId() {
        new InstanceIdService(Realm.getDefaultInstance());
    }

    /**
     * Returns true when every tracked entry is hidden, which includes the case of an empty list.
     */
    final boolean isNoneShowing() {
        for (ActivityVisibility visibility : activityStates) {
            if (visibility.isShowing()) return false;
        }

        return true;
    }

    /**
     * Every tracked screen starts out hidden.
     */
    private void initActivityStates() {
        activityStates = new ArrayList<>();
        activityStates.add(new ActivityVisibility(Screen.MAIN, false));
        activityStates.add(new ActivityVisibility(Screen.ON_BOARDING, false));
        activityStates.add(new ActivityVisibility(Screen.CONVERSATION, false));
        activityStates.add(new ActivityVisibility(Screen.DEACTIVATE_ACTIVITY, false));
        activityStates.add(new ActivityVisibility(Screen.VIEW_PROFILE, false));
        activityStates.add(new ActivityVisibility(Screen.FULL_SCREEN_IMAGE, false));
    }

    /**
     * Reads the injected preferences and service, so it has to run after injection in onCreate.
     */
    private void initDataSync() {
        new AppConfigWatcher(this, preferences, service);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, lets classes from secondary dex files load
        // during onCreate.
        MultiDex.install(this);
    }

    /**
     * A null or untracked screen is ignored; the session is marked online only if one exists.
     */
    public void showActivity(Screen activity) {
        ActivityVisibility activityState = getActivityState(activity);
        if (activityState == null) return;
        activityState.setShowing(true);
        if (session != null) session.setOnline();
    }

    /**
     * Starts a presence session for the current user, unless one is already running.
     */
    public void initSession() {
        // Reads the injected realm, so this relies on onCreate having run; it does nothing when
        // there is no current user.
        User user = ProfileHelper.getCurrentUser(realm);
        if (user != null && session == null) {
            session = new PresenceTracker(user.getId());
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        FirebaseApp.initializeApp(this);
        instance = this;
        initActivityStates();
        // Realm is initialised and its default configuration is set before injection, which also
        // supplies a Realm.
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // If the schema changes, the stored database is deleted instead of being migrated.
        builder.deleteRealmIfMigrationNeeded();
        RealmConfiguration realmConfig = builder.build();
        Realm.setDefaultConfiguration(realmConfig);

        Purchases.setDebugLogsEnabled(true);
        Purchases.configure(this, "REVENUECAT_API_KEY", "my_app_user_id");

        JodaTimeAndroid.init(this);
        Fabric.Builder fabricKitsBuilder = new Fabric.Builder(this);
        fabricKitsBuilder.kits(new Crashlytics());
        Fabric.with(fabricKitsBuilder.build());

        // Fills preferences, gson, retrofit, okHttpClient, service and realm; every step below
        // uses some of these.
        ComponentHolder.get().inject(this);
        initDataSync();

        // The provider is first initialised with the injected objects, and the likes service it
        // then returns is handed to AppServices together with preferences.
        LikesServiceProvider.INSTANCE.initialize(gson, preferences, okHttpClient);
        ILikesService likesService = LikesServiceProvider.INSTANCE.getLikesService();
        AppServices.INSTANCE.init(likesService, preferences);
    }

    public static synchronized BridenexApplication getInstance()
    {
        return instance;
    }


    /**
     * Calling this without a session does nothing; clearing the field lets a later initSession
     * start a new session.
     */
    public void endSession() {
        if (session != null) {
            session.setOffline();
            session = null;
        }
    }

    /**
     * Marks the screen as hidden, then waits a bit before checking whether any screen is still showing.
     */
    public void hideActivity(Screen activity) {
        ActivityVisibility activityState = getActivityState(activity);
        if (activityState == null) return;
        activityState.setShowing(false);
        // The 250 ms delay lets another screen call showActivity first. For example, if screen A
        // hides at 0 ms and screen B shows at 100 ms, the task at 250 ms sees B showing and leaves
        // the session online. new Handler() binds to the Looper of the calling thread.
        new Handler().postDelayed(new GoOfflineTask(this), 250);
    }

    /**
     * A linear scan that returns the first entry whose screen equals the argument, or null if none
     * matches.
     */
    private ActivityVisibility findActivityState(Screen activity) {
        for (ActivityVisibility visibility : activityStates) {
            if (visibility.getActivity().equals(activity))
                return visibility;
        }
        return null;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void configurePurchases(String id) {
        Purchases.configure(this, "REVENUECAT_API_KEY", id);
    }
}
