package com.melbelia.partial.touch.screen.blocker.Utils;

import android.app.Activity;

import com.melbelia.partial.touch.screen.blocker.R;

/**
 * Screen transitions: a new screen slides in from the right, a closing one slides out to the right.
 */
public class AppConstants {

    public static void overridePendingTransitionEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_slide_from_right, R.anim.activity_slide_to_left);
    }

    public static void overridePendingTransitionExit(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_slide_from_left, R.anim.activity_slide_to_right);
    }
}
