/*
 * Abstract base for annotation shapes. The constructor builds an anti-aliased stroke paint from
 * the given colour and thickness, plus a fill paint that is the same for every shape. Subclasses
 * supply drawing, outline and handle rendering, path building, moving, copying and hit testing,
 * all measured against AnnotationRect bounds.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.annotation.AnnotationRect;
import handles.ShapeHandle;

import java.io.Serializable;

public abstract class BaseShape implements Serializable {

    public final Paint fillPaint;
    public Paint strokePaint;
    public boolean isBitmapBased = false;   // true for shapes drawn from a bitmap

    public BaseShape(int color, float thickness) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(thickness);
        // Round caps soften the ends of any open strokes drawn with this paint.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An alpha of 128 out of 255 makes the fill black at about half opacity, whatever the
        // stroke colour is.
        fillPaint.setColor(Color.argb(128, 0, 0, 0));
    }

    public abstract void drawShape(Canvas canvas, AnnotationRect originalBounds, AnnotationRect finalBounds);

    public abstract void drawOutline(Canvas canvas, PointF tl, PointF tr, PointF br, PointF bl);

    public abstract void drawHandles(Canvas canvas, AnnotationRect finalBounds, ShapeHandle[] handles);

    public abstract Path buildPath(AnnotationRect finalRect);

    public abstract void moveShape(AnnotationRect finalRect, AnnotationRect originalRect, int dx, int dy);

    public abstract void copyShape(AnnotationRect drawingRect, AnnotationRect copy, boolean dragging);

    public abstract boolean hitTest(PointF p, AnnotationRect bounds);
}
