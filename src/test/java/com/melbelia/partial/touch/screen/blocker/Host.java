package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The host's part of running the app under Robolectric, which has already created
 * FireBaseInitializeApp: start the manifest's content providers, launch the launcher activity,
 * run the main looper's clock, and create each activity that the app starts.
 */
final class Host {
    private Host() {
    }

    /** Starts the content providers and the launcher activity, as Android does for a tap on the icon. */
    static NewSplashActivity launch() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                BuildConfig.APPLICATION_ID + ".androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(BuildConfig.APPLICATION_ID, NewSplashActivity.class.getName());
        return Robolectric.buildActivity(NewSplashActivity.class, launcher).setup().get();
    }

    /** Runs the splash until it has started HomeActivity, and returns the home screen. */
    static HomeActivity launchToHome() {
        NewSplashActivity splash = launch();
        idleFor(1000);
        // The config is read on a thread of its own, which then posts to the main looper.
        waitFor(() -> !new MyPref(splash).getPref(MyPref.SPLASH_BANNER, "").isEmpty());
        idleFor(5000 + 15000);
        return follow(splash, HomeActivity.class);
    }

    /** Creates and resumes the activity that {@code from} started last, which must be of the given class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static FireBaseInitializeApp app() {
        return (FireBaseInitializeApp) RuntimeEnvironment.getApplication();
    }
}
