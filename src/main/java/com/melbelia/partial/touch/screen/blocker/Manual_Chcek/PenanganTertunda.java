package com.melbelia.partial.touch.screen.blocker.Manual_Chcek;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once, after a delay, on the main looper.
 */
public class PenanganTertunda {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void handleDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
