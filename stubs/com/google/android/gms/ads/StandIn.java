/* Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here): plain answers, callbacks posted to the main looper. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Shared by the stand-in classes: posts every callback to the main looper and decides loads. */
public final class StandIn {
    public static final String TAG = "AdsStandIn";

    private StandIn() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A load with a non-empty ad unit id delivers an ad; an empty id fails. */
    public static <AdT> void load(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            post(() -> callback.onAdFailedToLoad(noAdUnit()));
        } else {
            Log.i(TAG, "loaded " + adUnitId);
            post(() -> callback.onAdLoaded(ad));
        }
    }

    public static LoadAdError noAdUnit() {
        return new LoadAdError("Empty ad unit id");
    }
}
