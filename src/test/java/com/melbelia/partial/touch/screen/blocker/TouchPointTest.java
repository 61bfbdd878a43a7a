/*
 * Drives the touch screen under Robolectric: it goes from home to the menu to TouchPoint_Activity,
 * feeds MotionEvents to its TouchSurfaceView, and checks what the view draws by rendering it into
 * an offscreen bitmap canvas and reading the shadow's record of circles and text. The checks run
 * in order on one view and depend on each other's state: a held finger shows one mark at its
 * latest point, Clear wipes it, a lifted finger leaves nothing, a touch while paused draws nothing
 * until resume, and Back finishes the activity.
 */
package com.melbelia.partial.touch.screen.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Touch point: marks where the fingers are, Clear removes them, back returns. */
@RunWith(RobolectricTestRunner.class)
public class TouchPointTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void touchesDrawMarksWhereTheyLandAndClearRemovesThem() {
        HomeActivity home = host.launchToHome();
        home.findViewById(R.id.Detect_Dead_Pixel).performClick();
        MainActivity menu = host.follow(home, MainActivity.class);
        menu.findViewById(R.id.Test_Touch).performClick();
        TouchPoint_Activity touchPoint = host.follow(menu, TouchPoint_Activity.class);
        TouchSurfaceView view = touchPoint.findViewById(R.id.touchView);

        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 150, 0));
        // Same pointer moves from (100,150) to (120,200), so the single expected circle and its
        // label follow the MOVE, not the DOWN.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 120, 200, 0));
        ShadowLegacyCanvas drawn = render(view);
        // One circle, not two, shows that the move updates the finger's mark rather than adding a
        // second one.
        assertEquals(1, drawn.getCirclePaintHistoryCount());
        ShadowCanvas.CirclePaintHistoryEvent mark = drawn.getDrawnCircle(0);
        assertEquals(120f, mark.centerX, 0.01f);
        assertEquals(200f, mark.centerY, 0.01f);
        assertEquals("120,200", drawn.getDrawnTextEvent(0).text);

        Host.tapWord(touchPoint, "Clear");
        assertEquals(0, render(view).getCirclePaintHistoryCount());

        // A lifted finger leaves no mark.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_DOWN, 40, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 40, 40, 0));
        assertEquals(0, render(view).getCirclePaintHistoryCount());

        // The view sleeps while the screen is paused.
        host.controllerOf(touchPoint).pause();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_DOWN, 60, 60, 0));
        assertEquals(0, render(view).getCirclePaintHistoryCount());
        host.controllerOf(touchPoint).resume();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_DOWN, 60, 60, 0));
        assertEquals(1, render(view).getCirclePaintHistoryCount());

        Host.tapWord(touchPoint, "Back");
        assertTrue(touchPoint.isFinishing());
    }

    /**
     * Each call draws into a fresh 320x470 canvas, so the counts cover only the current frame and
     * never add up across renders.
     */
    private static ShadowLegacyCanvas render(TouchSurfaceView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }
}
