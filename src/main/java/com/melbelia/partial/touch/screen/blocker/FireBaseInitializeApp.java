/*
 * Application class that, at process start, logs an app-open analytics event, starts the Mobile
 * Ads SDK, initialises FastSave, and fills the shared ad publisher id and file URL from a string
 * returned by a native method. It also stores under "GOOGLE_PLAY_STORE_USER_ONLY" whether the
 * installer package is one of six listed store packages, a flag that activities read before
 * loading and showing ads. The static block loads the native library when the class is
 * initialised, so StringADMobCode can be called from onCreate.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melbelia.partial.touch.screen.blocker.Utils.EUGeneralHelper;

public class FireBaseInitializeApp extends MultiDexApplication {

    public static final String CHANNEL_ID = "servicechannel";
    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static FireBaseInitializeApp fire_base_app;
    FirebaseAnalytics mFirebaseAnalytics;
    private static final String google_play_store_package = "com.android.vending";
    private static final String samsung_store_package = "com.sec.android.app.samsungapps";
    private static final String amazon_store_package = "com.amazon.venezia";
    private static final String xiomi_store_package = "com.xiaomi.market";
    private static final String oppo_store_package = "com.oppo.market";
    private static final String vivo_store_package = "com.vivo.appstore";

    AppOpenManager appOpenManager;

    static {
        // Loading at class initialisation makes the native library available before onCreate calls
        // StringADMobCode.
        System.loadLibrary("native-lib");
    }

    public static synchronized FireBaseInitializeApp getInstance() {
        return fire_base_app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fire_base_app = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "OpenApp");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "App Open");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN,bundle);

        MobileAds.initialize(FireBaseInitializeApp.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :","Mobile Ads initialize complete!");
            }
        });

        // FastSave must be initialised before the FastSave.getInstance calls below.
        FastSave.init(getApplicationContext());

        String publishId_one = StringADMobCode();
        // The native string holds two parts separated by "::"; the first becomes the publisher id
        // and the second the file URL.
        String[] splitedID = publishId_one.split("::");
        EUGeneralHelper.ad_mob_pub_id = splitedID[0];
        EUGeneralHelper.file_url = splitedID[1];

        try {
            boolean isInstalled = isInstalledViaGooglePlay(getApplicationContext());
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", isInstalled);
        } catch (Exception e) {
            e.printStackTrace();
            // If the installer check throws, the flag defaults to true, which keeps the ad-loading
            // path open in activities that read it.
            FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        }

        // Created last, after FastSave and the ad SDK have been started.
        appOpenManager = new AppOpenManager(FireBaseInitializeApp.this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing MultiDex in attachBaseContext runs before onCreate, so classes in secondary
        // dex files are loadable by the time onCreate runs.
        MultiDex.install(this);
    }

    public static boolean isInstalledViaGooglePlay(Context context) {
        return FireBaseInitializeApp.isInstalledVia(context);
    }

    public static boolean isInstalledVia(Context context) {
        String installer = getInstallerPackageName(context);
        if (installer == null) {
            return false;
        } else {
            // Case-insensitive match against the six store installer names; the empty string
            // returned after a failed lookup matches none of them, giving false.
            return installer.equalsIgnoreCase(google_play_store_package)
                    || installer.equalsIgnoreCase(samsung_store_package)
                    || installer.equalsIgnoreCase(amazon_store_package)
                    || installer.equalsIgnoreCase(xiomi_store_package)
                    || installer.equalsIgnoreCase(oppo_store_package)
                    || installer.equalsIgnoreCase(vivo_store_package);
        }
    }


    private static String getInstallerPackageName(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // On API 30 (R) and later the installer comes from InstallSourceInfo; on older
            // versions, or when that info is null, the older getInstallerPackageName call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                if (installSourceInfo != null) {
                    return installSourceInfo.getInstallingPackageName();
                }
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // A NameNotFoundException yields "" rather than null; isInstalledVia treats both as
            // not installed from a listed store.
            return "";
        }
    }

    /**
     * Implemented in native-lib; onCreate splits its result on "::" into two parts.
     */
    public native String StringADMobCode();
}
