/*
 * Shows an app-open ad when the app comes to the foreground and keeps one preloaded in between.
 * The constructor registers the same object for activity callbacks, which create myPref and track
 * the activity to show on, and as a process lifecycle observer, whose ON_START handlers call
 * showAdIfAvailable. showAdIfAvailable shows the held ad only when ads are not removed, the
 * store-user flag is set, no ad is up, the ad is under four hours old and
 * EUGeneralHelper.is_show_open_ad is true. Every other path calls fetchAd, whose callback stores
 * the loaded ad and its load time for the next foreground event.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;
import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the flag is shared across instances. It is set just before show, which blocks a
     * second show while one is up, and cleared when the ad is dismissed or fails to show.
     */
    private static boolean isShowingAd = false;
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Used as the context for AppOpenAd.load and to register the activity callbacks.
     */
    private final FireBaseInitializeApp myApplication;
    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed, fails to show or
     * is skipped, so each loaded ad is shown at most once.
     */
    private AppOpenAd app_open_ad = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Wall-clock milliseconds at the last successful load; isAdAvailable measures the ad's age
     * from it.
     */
    private long loadTime = 0;
    /**
     * Assigned in onActivityCreated; onStart, onMoveToForeground and fetchAd read it, so an
     * activity must have been created before they run.
     */
    MyPref myPref;

    /**
     * The activity passed to show, kept current by the started and resumed callbacks.
     */
    private Activity currentActivity;

    public AppOpenManager(FireBaseInitializeApp myApplication) {
        this.myApplication = myApplication;
        // Registered first, so activity callbacks can set myPref and currentActivity before a
        // later foreground event shows an ad.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void showAdIfAvailable() {
        // Each gate that fails still calls fetchAd, so a fresh ad is ready once the gates allow
        // showing.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
                if (!isShowingAd && isAdAvailable()) {
                    FullScreenContentCallback fullScreenContentCallback =
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clearing the ad and the flag before fetchAd lets fetchAd's
                                    // availability check fail, so it starts a new load.
                                    app_open_ad = null;
                                    isShowingAd = false;
                                    fetchAd();
                                    // Re-enables showing, which the skip branch below depends on.
                                    EUGeneralHelper.is_show_open_ad = true;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // The ad is spent as well: drop it and fetch a new one.
                                    app_open_ad = null;
                                    isShowingAd = false;
                                    fetchAd();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Already set before show; this keeps the flag set while the
                                    // ad is on screen.
                                    isShowingAd = true;
                                }
                            };
                    // When the flag is false, the held ad is discarded unshown and a new one is
                    // requested, so this foreground event shows nothing.
                    if (EUGeneralHelper.is_show_open_ad) {
                        app_open_ad.setFullScreenContentCallback(fullScreenContentCallback);
                        isShowingAd = true;
                        app_open_ad.show(currentActivity);
                    } else {
                        app_open_ad = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                } else {
                    // No fresh ad, or one is already up; fetchAd returns at once if a fresh ad is
                    // held.
                    fetchAd();
                }
            } else {
                fetchAd();
            }
        } else {
            fetchAd();
        }
    }

    /**
     * Both methods are bound to ON_START, so one foreground event calls showAdIfAvailable twice.
     * isShowingAd is set before the first call shows the ad, so the second one does not show it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Mode "5", written by BaseActivity from the remote file, turns off foreground ads; an
        // unset mode reads as "" and allows them.
        if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
            showAdIfAvailable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        if (!myPref.getPref("Check_R0_N1_RN2_NR3", "").equalsIgnoreCase("5")) {
            showAdIfAvailable();
        }
    }

    public void fetchAd() {
        // Skips the load while a fresh ad is held, so a shown-soon ad is not replaced.
        if (isAdAvailable()) {
            return;
        }

        // A failed load leaves app_open_ad null, so the next showAdIfAvailable or fetchAd call
        // tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        app_open_ad = appOpenAd;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                    }
                };
        AdRequest request = getAdRequest();
        // "decide" is "0", or unset, which selects the ADX unit id; any other value selects the
        // ADMOB id. Both ids come from BaseActivity's remote config.
        if (myPref.getPref("decide", "0").equalsIgnoreCase("0")) {
            AppOpenAd.load(
                    myApplication, myPref.getPref("ADX_appopen", ""), request,
                    loadCallback);

        } else {
            AppOpenAd.load(
                    myApplication, myPref.getPref("ADMOB_appopen", ""), request,
                    loadCallback);
        }
    }


    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded three hours ago gives 10,800,000 ms, which is below 3,600,000 × 4 =
        // 14,400,000, so the ad counts as fresh; at four hours or more it does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // An ad older than four hours counts as absent, so fetchAd replaces it instead of showing
        // it.
        return app_open_ad != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Each created activity replaces myPref with a new instance bound to that activity.
        myPref = new MyPref(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next activity to
        // start or resume sets it again.
        currentActivity = null;
    }
}
