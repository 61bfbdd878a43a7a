package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.startup.StartupProcess;

import com.melbelia.partial.touch.screen.blocker.Utils.MyPref;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part of running the app under Robolectric, which has already created the
 * Application: start the manifest's content providers, launch the launcher activity, run the main
 * looper's clock, and create each activity that the app starts. After a test it closes every
 * activity, as the end of a process would, so the process-wide lifecycle is back at CREATED.
 */
public class Host extends ExternalResource {
    private enum State { RESUMED, STOPPED, DESTROYED }

    private final Map<ActivityController<?>, State> states = new LinkedHashMap<>();

    @Override
    protected void before() {
        StartupProcess.forget();
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : new ArrayList<>(states.keySet())) {
            close(controller);
        }
        idleFor(1000);
        // The process ends: its app-open manager no longer watches the process lifecycle.
        if (RuntimeEnvironment.getApplication() instanceof FireBaseInitializeApp) {
            FireBaseInitializeApp app = (FireBaseInitializeApp) RuntimeEnvironment.getApplication();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.appOpenManager);
        }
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
        runSplash(splash);
        return follow(splash, HomeActivity.class);
    }

    /** Runs the splash's clock: 1 s, the config read, then 5 s and the longest ad wait of 15 s. */
    public void runSplash(NewSplashActivity splash) {
        idleFor(1000);
        // The config is read on a thread of its own, which then posts to the main looper.
        waitFor(() -> !new MyPref(splash).getPref(MyPref.SPLASH_BANNER, "").isEmpty());
        idleFor(5000 + 15000);
    }

    /**
     * Creates and resumes the activity that {@code from} started last, which must be of the given
     * class. As on Android, {@code from} is paused first, then stopped, and destroyed if it finished;
     * a {@code from} that was stopped comes back to the foreground first.
     */
    public <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<Activity> previous = controllerOf(from);
        if (states.get(previous) != State.RESUMED) {
            // The user came back to it: the screens above it have finished.
            for (Map.Entry<ActivityController<?>, State> entry : new ArrayList<>(states.entrySet())) {
                if (entry.getValue() == State.RESUMED && entry.getKey().get().isFinishing()) close(entry.getKey());
            }
            previous.restart().resume();
        }
        previous.pause();
        T activity = start(expected, intent).get();
        previous.stop();
        states.put(previous, State.STOPPED);
        if (from.isFinishing()) close(previous);
        settle();
        return activity;
    }

    public <T extends Activity> ActivityController<T> start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        states.put(controller, State.RESUMED);
        return controller;
    }

    /** Sends the app to the background: its visible activities pause and stop. */
    public void toBackground() {
        for (Map.Entry<ActivityController<?>, State> entry : states.entrySet()) {
            if (entry.getValue() == State.RESUMED) {
                entry.getKey().pause().stop();
                entry.setValue(State.STOPPED);
            }
        }
        idleFor(1000);
    }

    /** Brings the activity back to the foreground. */
    public void toForeground(Activity activity) {
        ActivityController<Activity> controller = controllerOf(activity);
        controller.restart().resume();
        states.put(controller, State.RESUMED);
        settle();
    }

    private void close(ActivityController<?> controller) {
        State state = states.get(controller);
        if (state == State.RESUMED) controller.pause().stop();
        if (state != State.DESTROYED) controller.destroy();
        states.put(controller, State.DESTROYED);
    }

    /** The controller of an activity that this host started. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> controller : states.keySet()) {
            if (controller.get() == activity) return (ActivityController<T>) controller;
        }
        throw new AssertionError(activity + " was not started by the host");
    }

    /** The views that show the word on the screen, laid out with a size. */
    public static ArrayList<View> shownWords(Activity activity, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0);
        return found;
    }

    /** A finger's tap on the middle of the word that the screen shows, sent through the window. */
    public static void tapWord(Activity activity, String word) {
        ArrayList<View> found = shownWords(activity, word);
        assertEquals("\"" + word + "\" shown", 1, found.size());
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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
