/*
 * Shows an image through one shared matrix that pinches scale and one-finger drags move, with zoom
 * holding the scale relative to the fitted image. Every change to the matrix ends in applyMatrix,
 * which shifts the mapped image so it leaves no gap it could cover, then installs the matrix.
 * setZoom rebuilds the matrix from a reset, and a size change calls it so the fit follows the new
 * size.
 */
package com.midavan.hd4k.nicebackground.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that the user zooms by pinching and pans by dragging; zoom 1.0 is the image fitted to
 * the view.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4.0F;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1.0F;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type the view ignores setImageMatrix and lays the image out
        // itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Kept between the fitted image and MAX_ZOOM times it.
                float factor = Math.max(1.0F / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                // Example: at zoom 3 a raw factor of 2 is cut to 4/3, ending at 4; at zoom 1 a
                // factor of 0.5 is raised to 1, leaving the fit as it is.
                zoom *= factor;
                // Scaling about the focus keeps the point between the fingers still, before
                // applyMatrix clamps the edges again.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Fits the image to the view, then scales it by zoom about the view's centre.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
        Drawable drawable = getDrawable();
        matrix.reset();
        if (drawable != null) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        // Before layout the width and height are 0, so this fit holds only until onSizeChanged
        // calls setZoom again.
        matrix.postScale(zoom, zoom, getWidth() / 2.0F, getHeight() / 2.0F);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        setZoom(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a pinch is tracked even though the pan below
        // ignores events with two pointers.
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag pans with one finger only; it starts again after any other finger goes down or up.
        if (dragging && action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            applyMatrix();
        }
        // Set after the pan check so the next event knows whether this one was a one-finger down
        // or move; a pointer-up still counts two pointers, so the first move after it only
        // re-anchors lastX and lastY.
        dragging = event.getPointerCount() == 1
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * Keeps the image over the view: centred along a side where it is smaller, edge to edge where
     * it is larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(bounds);
            matrix.postTranslate(offset(bounds.left, bounds.right, getWidth()),
                    offset(bounds.top, bounds.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    /**
     * Example with size 100: extent 10 to 50 returns 20, centring it at 30 to 70; extent -30 to 90
     * returns 10, bringing the right edge to 100; extent 20 to 150 returns -20.
     */
    private static float offset(float start, float end, float size) {
        if (end - start <= size) return (size - start - end) / 2;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }
}
