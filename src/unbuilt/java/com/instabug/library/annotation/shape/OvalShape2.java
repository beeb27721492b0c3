/*
 * Strokes an oval fitted to a rotatable box. updatePath rebuilds the inherited path from the box:
 * at rotation 0 or 180 it adds a true oval, and at any other rotation it joins the four side
 * midpoints with cubic curves built from the box corners. drawPath strokes whatever buildPath
 * returns with the stroke paint, and the outline is the box drawn with the fill paint.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.instabug.library.annotation.ShapeBounds;
import helpers.SurveyHelper;

public class OvalShape2 extends RotatableRectShape {

    public OvalShape2(int strokeColor, float strokeWidth, int rotation) {
        super(strokeColor, strokeWidth, rotation);
    }

    @Override
    public final void drawPath(@NonNull Canvas canvas, ShapeBounds bounds) {
        Path path = buildPath(bounds);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        SurveyHelper.drawLine(canvas, topLeft, topRight, fillPaint);
        SurveyHelper.drawLine(canvas, topLeft, bottomLeft, fillPaint);
        SurveyHelper.drawLine(canvas, topRight, bottomRight, fillPaint);
        SurveyHelper.drawLine(canvas, bottomRight, bottomLeft, fillPaint);
    }

    @Override
    public final void updatePath(ShapeBounds bounds) {
        // Resetting first stops the oval from being added on top of the previous one.
        path.reset();
        if (rotation == 0 || rotation == 180) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            // Approximate the rotated oval with cubic curves through the side midpoints
            PointF w1 = SurveyHelper.midpoint(bounds.topLeftCorner, bounds.topRightCorner);
            PointF w2 = SurveyHelper.midpoint(bounds.topLeftCorner, w1);
            PointF w3 = SurveyHelper.midpoint(bounds.topRightCorner, w1);
            PointF e1 = SurveyHelper.midpoint(bounds.topRightCorner, bounds.bottomRightCorner);
            PointF e2 = SurveyHelper.midpoint(bounds.topRightCorner, e1);
            PointF e3 = SurveyHelper.midpoint(bounds.bottomRightCorner, e1);
            PointF s1 = SurveyHelper.midpoint(bounds.bottomRightCorner, bounds.bottomLeftCorner);
            PointF s2 = SurveyHelper.midpoint(bounds.bottomRightCorner, s1);
            PointF s3 = SurveyHelper.midpoint(bounds.bottomLeftCorner, s1);
            PointF n1 = SurveyHelper.midpoint(bounds.bottomLeftCorner, bounds.topLeftCorner);
            PointF n2 = SurveyHelper.midpoint(bounds.bottomLeftCorner, n1);
            PointF n3 = SurveyHelper.midpoint(bounds.topLeftCorner, n1);

            path.moveTo(w1.x, w1.y);
            // Each curve runs between neighbouring midpoints, with control points on the quarter
            // points next to their shared corner. Example: corners (0,0), (100,0), (100,50),
            // (0,50) give a curve from (50,0) through controls (75,0) and (100,12.5) to (100,25).
            path.cubicTo(w3.x, w3.y, e2.x, e2.y, e1.x, e1.y);
            path.cubicTo(e3.x, e3.y, s2.x, s2.y, s1.x, s1.y);
            path.cubicTo(s3.x, s3.y, n2.x, n2.y, n1.x, n1.y);
            path.cubicTo(n3.x, n3.y, w2.x, w2.y, w1.x, w1.y);
            path.close();
        }
    }
}
