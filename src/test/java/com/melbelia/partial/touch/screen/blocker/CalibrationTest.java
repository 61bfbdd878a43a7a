/*
 * Walks Screen_Calibration_Activity through its six steps by dispatching synthetic MotionEvents
 * straight to the testPadContainer view. After each gesture, awaitResult advances the looper until
 * that step's result row is visible. The instruction text is then checked for the next step, so
 * gestures must be sent in the activity's order. Single-finger events come from touch; two-finger
 * pinch and zoom come from twoFingers and event. Host.tapWord covers the text-driven back.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Touch calibration: six gestures on the pad in turn, each with its accuracy, then the dialog. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {
    @Rule
    public final Host host = new Host();

    private Screen_Calibration_Activity calibration;
    private View pad;

    private void openCalibration() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.touch_screen_calibration).performClick();
        calibration = host.follow(home, Screen_Calibration_Activity.class);
    }

    @Test
    public void theSixGesturesInTurnShowTheirAccuracyThenTheDialogGoesBack() {
        openCalibration();
        pad = calibration.findViewById(R.id.testPadContainer);
        assertEquals(calibration.getString(R.string.single_tap), text(R.id.instr_name));

        // Single tap at (103, 81): the countdown ends at (3, 1), so the accuracy is 100 - 2.
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 103, 81);
        touch(MotionEvent.ACTION_UP, t + 50, 103, 81);
        awaitResult(R.id.singleTapContainer);
        // The coordinates label shows the countdown's end point.
        assertEquals("98 %", text(R.id.txtSingleTapResult));
        assertEquals("3,1", text(R.id.coOrdinates));
        assertEquals(calibration.getString(R.string.double_tap), text(R.id.instr_name));

        t = SystemClock.uptimeMillis();
        // The second tap comes 100 ms after the first lift, at the same point.
        touch(MotionEvent.ACTION_DOWN, t, 100, 100);
        touch(MotionEvent.ACTION_UP, t + 50, 100, 100);
        touch(MotionEvent.ACTION_DOWN, t + 150, 100, 100);
        touch(MotionEvent.ACTION_UP, t + 200, 100, 100);
        awaitResult(R.id.doubleTapContainer);
        assertEquals("100 %", text(R.id.txtDoubleTapResult));
        assertEquals(calibration.getString(R.string.longpress), text(R.id.instr_name));

        t = SystemClock.uptimeMillis();
        // Held for 1000 ms of looper time before lifting, so the step reads it as a long press.
        touch(MotionEvent.ACTION_DOWN, t, 101, 100);
        Host.idleFor(1000);
        touch(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), 101, 100);
        awaitResult(R.id.longPressContainer);
        assertEquals("99 %", text(R.id.txtLongTapResult));
        assertEquals(calibration.getString(R.string.swipe), text(R.id.instr_name));

        t = SystemClock.uptimeMillis();
        // A leftward swipe from x 250 to 50 in 30 ms, on one horizontal line.
        touch(MotionEvent.ACTION_DOWN, t, 250, 100);
        touch(MotionEvent.ACTION_MOVE, t + 10, 200, 100);
        touch(MotionEvent.ACTION_MOVE, t + 20, 120, 100);
        touch(MotionEvent.ACTION_UP, t + 30, 50, 100);
        awaitResult(R.id.swipeContainer);
        assertEquals("98 %", text(R.id.txtSwipeResult));
        assertEquals(calibration.getString(R.string.pinch_text), text(R.id.instr_name));

        // Pinch: the fingers start 300 px apart (10, 310) and close to 200 px apart (60, 260).
        twoFingers(new float[][]{{10, 310}, {30, 290}, {60, 260}});
        awaitResult(R.id.pinchContainer);
        // Only the % suffix of the pinch result is checked.
        assertTrue(text(R.id.txtPinchResult).endsWith(" %"));
        assertEquals(calibration.getString(R.string.zoom), text(R.id.instr_name));

        // Zoom reverses it, spreading from 200 px apart back to 300.
        twoFingers(new float[][]{{60, 260}, {40, 280}, {10, 310}});
        awaitResult(R.id.zoomContainer);
        assertTrue(text(R.id.txtZoomResult).endsWith(" %"));

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("Your device touchscreen has been calibrated.", ((TextView) done.findViewById(R.id.txt_title)).getText().toString());
        done.findViewById(R.id.okbtn).performClick();
        assertTrue(calibration.isFinishing());
    }

    @Test
    public void backWordGoesBack() {
        openCalibration();
        Host.tapWord(calibration, "Back");
        assertTrue(calibration.isFinishing());
    }

    private void touch(int action, long time, float x, float y) {
        // One pointer, with the down time equal to the event time and no meta state.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    /** Two fingers on a horizontal line, at the x pairs given in turn; then both lift. */
    private void twoFingers(float[][] steps) {
        long down = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, steps[0][0]));
        // Pointer index 1, shifted into the action, marks the second finger (id 1) as the one
        // going down; the event carries both fingers.
        pad.dispatchTouchEvent(event(down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), steps[0]));
        for (int i = 1; i < steps.length; i++) {
            pad.dispatchTouchEvent(event(down, down + 10 + 10 * i, MotionEvent.ACTION_MOVE, steps[i]));
        }
        float[] last = steps[steps.length - 1];
        // Finger 1 lifts first at the last positions, then ACTION_UP ends the gesture with finger
        // 0 alone.
        pad.dispatchTouchEvent(event(down, down + 100, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), last));
        pad.dispatchTouchEvent(event(down, down + 110, MotionEvent.ACTION_UP, last[0]));
    }

    /**
     * Builds an event with pointer ids 0..n-1 in xs order, all at y 200 with pressure and size 1.
     * The remaining obtain arguments are zero meta and button state, precision 1, and zero device,
     * edge flags, source and flags.
     */
    private static MotionEvent event(long down, long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Waits for the step's countdown to finish and its result row to show. */
    private void awaitResult(int container) {
        // The deadline is on the wall clock. Each round advances the looper 50 ms and also sleeps
        // 50 ms, so both looper-driven and real-time countdowns can move on; after 15 s the test
        // fails.
        long end = System.currentTimeMillis() + 15_000;
        while (calibration.findViewById(container).getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the step did not finish");
            Host.idleFor(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Each finished step also shows the shared accuracy label.
        assertEquals(View.VISIBLE, calibration.findViewById(R.id.accuracy).getVisibility());
    }

    private String text(int id) {
        return ((TextView) calibration.findViewById(id)).getText().toString();
    }
}
