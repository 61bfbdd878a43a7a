/*
 * An ImageView that clips its drawing to a rectangle with corners of radius 15 canvas pixels. The
 * clip shape is rebuilt on every draw from the view's current width and height.
 */
package com.melbelia.partial.touch.screen.blocker.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedCornerImageView extends AppCompatImageView {
    private Path path;
    private RectF rect;
    private float radius = 15.0f;

    public RoundedCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect spans the whole view from (0,0), so a 200 by 100 view is clipped to 200 by 100
        // with 15-pixel corners. The clip must be set before super.onDraw, or the image is not
        // cut.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // The path is reset first, so it holds only the rounded rectangle of the current size.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
