/*
 * Drives the dead-pixel menu and the two screens under it through the Host rule. Each test
 * launches to Home, clicks the dead-pixel entry and lets Host.follow create the screen that the
 * click started. The menu test only reads the started intents and creates none of them. The grid
 * test marks cells by drag and by click, then checks for the success toast and the done dialog.
 * The colour test sends taps on either half of the colour view and reads its ColorDrawable.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import com.melbelia.partial.touch.screen.blocker.Manual_Chcek.TestScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dead-pixel menu, the manual check grid and the screen colour stepper. */
@RunWith(RobolectricTestRunner.class)
public class DeadPixelTest {
    /**
     * before() makes StartupProcess forget its state and after() closes every activity the host
     * started, so no test sees the lifecycle another test left.
     */
    @Rule
    public final Host host = new Host();

    /**
     * launchToHome waits out the splash's simulated clock first; follow fails unless the click
     * started MainActivity, then pauses and stops Home and creates the menu.
     */
    private MainActivity openMenu() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.Detect_Dead_Pixel).performClick();
        return host.follow(home, MainActivity.class);
    }

    @Test
    public void menuOpensTheThreeTestsAndBackClosesIt() {
        MainActivity menu = openMenu();
        // Pairs of a clickable view id and the activity class its click must start; the entries
        // are cast back in the loop because the array holds Object.
        Object[][] entries = {
                {R.id.screen_test, TestScreenActivity.class},
                {R.id.Test_Touch, TouchPoint_Activity.class},
                {R.id.ColorCalibrator, Color_Calibrator_Activity.class},
        };
        for (Object[] entry : entries) {
            menu.findViewById((Integer) entry[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent of its own click; none of these activities is created, so the menu stays on
            // top.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        // None of the three clicks may finish the menu; only the back view does.
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theCheckGridsBackWordGoesBack() {
        MainActivity menu = openMenu();
        menu.findViewById(R.id.screen_test).performClick();
        TestScreenActivity test = host.follow(menu, TestScreenActivity.class);
        // tapWord requires exactly one shown, sized view with the text "Back" and sends a down and
        // an up at its centre.
        Host.tapWord(test, "Back");
        assertTrue(test.isFinishing());
    }

    @Test
    public void touchingAndDraggingMarkEveryCellThenTheDoneDialogGoesBack() {
        MainActivity menu = openMenu();
        menu.findViewById(R.id.screen_test).performClick();
        TestScreenActivity test = host.follow(menu, TestScreenActivity.class);
        GridLayout grid = test.findViewById(R.id.screen_test_grid_layout);
        int columns = grid.getColumnCount();
        View first = grid.getChildAt(0);
        // The cell width puts each move in the middle of a cell: with a width of 40, column 2 gets
        // x = 2 * 40 + 20 = 100 and every move gets y = 20, inside the first row.
        int cell = first.getLayoutParams().width;
        // A cell that already had test.blue would let the later assertSame checks pass without any
        // touch.
        assertNotSame(test.blue, first.getBackground());

        // A drag along the first row marks its cells.
        long down = SystemClock.uptimeMillis();
        for (int column = 0; column < columns; column++) {
            // Only ACTION_MOVE events are sent, with no down first, so the activity must mark
            // cells on move alone.
            test.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE,
                    column * cell + cell / 2f, cell / 2f, 0));
        }
        for (int column = 0; column < columns; column++) {
            assertSame(test.blue, grid.getChildAt(column).getBackground());
        }
        assertSame(test.blue, first.getBackground());

        // Touching each cell of the other rows marks them too.
        for (int i = columns; i < grid.getChildCount(); i++) {
            // Checked before each click, so the toast may appear only after the last cell is
            // clicked.
            assertFalse(ShadowToast.showedToast("success"));
            grid.getChildAt(i).performClick();
        }
        assertTrue(ShadowToast.showedToast("success"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The OK button must both dismiss the dialog and finish the check screen.
        done.findViewById(R.id.okbtn).performClick();
        assertFalse(done.isShowing());
        assertTrue(test.isFinishing());
    }

    @Test
    public void aTapStepsOneColourForwardOnTheRightAndBackOnTheLeftWrapping() {
        MainActivity menu = openMenu();
        menu.findViewById(R.id.ColorCalibrator).performClick();
        Color_Calibrator_Activity colour = host.follow(menu, Color_Calibrator_Activity.class);
        View colorView = colour.findViewById(R.id.colorView);
        // Taps at three quarters of this width fall in the right half and at one quarter in the
        // left half.
        int width = colour.getResources().getDisplayMetrics().widthPixels;
        // The view starts grey with the forward hint shown.
        assertEquals(Color.parseColor("#504D4D"), colorOf(colorView));
        assertEquals(View.VISIBLE, colour.findViewById(R.id.textGoForward).getVisibility());

        // One right tap steps to red and hides the middle line and both hints.
        tap(colorView, width * 3 / 4f);
        assertEquals(Color.parseColor("#FF0000"), colorOf(colorView));
        assertEquals(View.GONE, colour.findViewById(R.id.middleLine).getVisibility());
        assertEquals(View.GONE, colour.findViewById(R.id.textGoBack).getVisibility());
        assertEquals(View.GONE, colour.findViewById(R.id.textGoForward).getVisibility());

        // From red a left tap returns to grey, a second left tap wraps to cyan at the other end,
        // and a right tap from cyan wraps forward to grey again.
        tap(colorView, width / 4f);
        assertEquals(Color.parseColor("#504D4D"), colorOf(colorView));
        tap(colorView, width / 4f);
        assertEquals(Color.parseColor("#00FFFF"), colorOf(colorView));
        tap(colorView, width * 3 / 4f);
        assertEquals(Color.parseColor("#504D4D"), colorOf(colorView));
    }

    /** A tap: down, a small move and up, as a finger gives. */
    private static void tap(View view, float x) {
        // All three events share one down time, so the view sees them as a single gesture; only x
        // decides the side.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + 1, 101, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x + 1, 101, 0));
    }

    private static int colorOf(View view) {
        // Fails with a ClassCastException if the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
