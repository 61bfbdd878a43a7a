package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupProcess;

import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of running the app under Robolectric, which has already created the
 * Application: start the manifest's content providers, launch the launcher activity, run the main
 * looper's clock, and create each activity that the app starts. After a test it closes every
 * activity, as the end of a process would, so the process-wide lifecycle is back at CREATED.
 */
public class Host extends ExternalResource {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Override
    protected void before() {
        StartupProcess.forget();
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : controllers) {
            Activity activity = controller.get();
            if (!activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idleFor(1000);
    }

    /** Starts the content providers and the launcher activity, as Android does for a tap on the icon. */
    public NewSplashActivity launch() {
        Robolectric.setupContentProvider(InitializationProvider.class,
                BuildConfig.APPLICATION_ID + ".androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(BuildConfig.APPLICATION_ID, NewSplashActivity.class.getName());
        return start(NewSplashActivity.class, launcher).get();
    }

    /** Runs the splash until it has started HomeActivity, and returns the home screen. */
    public HomeActivity launchToHome() {
        NewSplashActivity splash = launch();
        idleFor(1000);
        // The config is read on a thread of its own, which then posts to the main looper.
        waitFor(() -> !new MyPref(splash).getPref(MyPref.SPLASH_BANNER, "").isEmpty());
        idleFor(5000 + 15000);
        return follow(splash, HomeActivity.class);
    }

    /** Creates and resumes the activity that {@code from} started last, which must be of the given class. */
    public <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = start(expected, intent).get();
        settle();
        return activity;
    }

    /** Lets the config refresh that each screen starts on resume (BaseActivity) land. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public <T extends Activity> ActivityController<T> start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller;
    }

    /** The controller of an activity that this host started. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) return (ActivityController<T>) controller;
        }
        throw new AssertionError(activity + " was not started by the host");
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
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
}
