/*
 * Keeps one position per active pointer id in a SparseArray, written by onTouchEvent and read by
 * onDraw. Every handled event ends with invalidate, so the drawing follows the map. pause, reset
 * and resume change the map or the flag and redraw. While paused no touches are taken, so the map
 * stays empty until resume.
 */
package com.melbelia.partial.touch.screen.blocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fills the touch-point screen and shows where the fingers are: every pointer that is down gets a
 * mark at its position with its x,y, which follows its moves and is dropped when it lifts.
 */
public class TouchSurfaceView extends View {
    /**
     * Keyed by pointer id, not index: indices shift when other fingers lift, but ids stay with a
     * finger.
     */
    private final SparseArray<PointF> pointers = new SparseArray<>();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private boolean paused;

    public TouchSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 36 dp in pixels; at density 2.0 a mark has a 72 px radius.
        radius = 36 * density;
        markPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * density);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused) {
            // Returning false leaves the gesture unclaimed, so the view gets no later events of
            // it.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    // MOVE reports every pointer, so all entries are rewritten each time, not only
                    // the one that moved.
                    pointers.put(event.getPointerId(i), new PointF(event.getX(i), event.getY(i)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // getActionIndex gives the index of the lifting pointer; its id removes just that
                // finger's mark.
                pointers.remove(event.getPointerId(event.getActionIndex()));
                break;
            case MotionEvent.ACTION_CANCEL:
                pointers.clear();
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < pointers.size(); i++) {
            PointF point = pointers.valueAt(i);
            canvas.drawCircle(point.x, point.y, radius, markPaint);
            // The label sits at the mark's upper right, one radius off in x and y, with
            // coordinates rounded to whole pixels.
            canvas.drawText(Math.round(point.x) + "," + Math.round(point.y),
                    point.x + radius, point.y - radius, textPaint);
        }
    }

    /** Clears every mark and redraws. */
    public void reset() {
        pointers.clear();
        invalidate();
    }

    /** Stops taking touches; fingers that lift meanwhile are not reported, so their marks go. */
    public void pause() {
        paused = true;
        pointers.clear();
        invalidate();
    }

    public void resume() {
        paused = false;
        invalidate();
    }
}
