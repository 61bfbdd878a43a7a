/* Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here): plain answers, callbacks posted to the main looper. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

/** Base of the app-open and interstitial stand-ins: show reports shown, then dismissed, as if closed at once. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i(StandIn.TAG, "showing " + adUnitId + " over " + activity.getClass().getSimpleName());
        // The callback is read when each report runs, so one set just after show still gets them.
        StandIn.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        StandIn.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
