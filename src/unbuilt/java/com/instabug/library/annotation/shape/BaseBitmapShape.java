/*
 * Draws the part of a bitmap that lies under the shape's bounds. The box is clipped to the
 * bitmap's extent, the bitmap is cropped to that area, and the crop is handed to the subclass's
 * drawBitmapAt at the box's on-canvas corner. Moving the shape offsets the box, and hit tests use
 * the box padded by the stroke width plus 20.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.instabug.library.annotation.AnnotationRect;

public abstract class BaseBitmapShape extends BaseShape {
    public Bitmap bitmap;

    public BaseBitmapShape() {
        // Fixed red colour and zero line width.
        super(Color.RED, 0f);
    }

    public abstract void drawBitmapAt(Canvas canvas, Bitmap bitmap, float leftPosition, float topPosition);

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull AnnotationRect bounds, AnnotationRect previousBounds) {
        // With no bitmap set, nothing is drawn.
        if (bitmap != null) {
            float left = bounds.left;
            float top = bounds.top;
            float width = bounds.width();
            float height = bounds.height();
            // Clip the requested area to the bitmap's extent
            if (left < 0f) {
                width = width + left;
                left = 0f;
            }
            if (top < 0f) {
                height = height + top;
                top = 0f;
            }
            // Example: left -30 and width 100 against a 50-wide bitmap first become left 0 and
            // width 70, and this check then cuts the width to 50.
            if (left + width > bitmap.getWidth()) {
                width = bitmap.getWidth() - left;
            }
            if (top + height > bitmap.getHeight()) {
                height = bitmap.getHeight() - top;
            }
            // A box lying wholly off the bitmap leaves a width or height of zero or less, so
            // createBitmap is skipped.
            if (width > 0f && height > 0f) {
                Bitmap cropped = Bitmap.createBitmap(
                        bitmap,
                        (int) left, (int) top, (int) width, (int) height);
                // When the bounds started off-canvas, the crop is drawn from the canvas edge so it
                // stays under its original screen position.
                float leftPosition = bounds.left < 0f ? 0f : bounds.left;
                float topPosition = bounds.top < 0f ? 0f : bounds.top;
                drawBitmapAt(canvas, cropped, leftPosition, topPosition);
            }
        }
    }

    @Override
    public final void moveShape(@NonNull AnnotationRect intoBounds, @NonNull AnnotationRect originalBounds, int dx, int dy) {
        intoBounds.left = originalBounds.left + dx;
        intoBounds.top = originalBounds.top + dy;
        intoBounds.right = originalBounds.right + dx;
        intoBounds.bottom = originalBounds.bottom + dy;
    }

    @Override
    public boolean hitTest(PointF point, AnnotationRect shapeBounds) {
        // Example: with a stroke width of 4, the box grows by 24 on every side before containment
        // is checked.
        float offset = strokePaint.getStrokeWidth() + 20f;
        RectF bounds = new RectF(shapeBounds);
        bounds.inset(-offset, -offset);
        int x = (int) point.x;
        int y = (int) point.y;
        return bounds.contains(x, y);
    }
}
