package com.melbelia.partial.touch.screen.blocker;

import static org.robolectric.Shadows.shadowOf;

/** The app as installed from the Play Store: the ads tests run behind the app's own store check. */
public class StoreInstallApp extends FireBaseInitializeApp {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).setInstallSourceInfo(getPackageName(), "com.android.vending", "com.android.vending");
        super.onCreate();
    }
}
