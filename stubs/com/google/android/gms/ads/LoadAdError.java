/* Stand-in for the Google Mobile Ads SDK (an outside ad service, not rebuilt here): plain answers, callbacks posted to the main looper. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
