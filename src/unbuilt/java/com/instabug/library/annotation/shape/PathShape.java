/*
 * Redraws a recorded freehand path stretched to fit the current box. drawShape maps the path's
 * original bounds onto the box with a FILL matrix, so width and height scale independently, and
 * keeps that matrix. hitTest reuses the same matrix to place the recorded points, so a hit test
 * reflects the box from the last draw, and before any draw it uses the identity. copyShape either
 * copies the box or scales it uniformly about its centre.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.instabug.library.annotation.ShapeBounds;
import java.util.List;
import helpers.SurveyHelper;

public class PathShape extends RotatableRectShape {
    public final Paint paint;
    /**
     * Bounds of the source path, computed once in the constructor. They are the fixed source
     * rectangle for every later mapping.
     */
    public final RectF bounds;
    public Path sourcePath;
    /**
     * Every element must be a PointF in the source path's coordinates, or hitTest fails with a
     * ClassCastException.
     */
    public List points;
    public Matrix matrix;

    public PathShape(Path path, float strokeWidth, Paint paint, List points) {
        super(paint.getColor(), strokeWidth, 0);
        this.sourcePath = path;
        // A copy of the given paint, so later changes to the caller's paint do not reach this
        // shape.
        this.paint = new Paint(paint);
        this.points = points;
        bounds = new RectF();
        path.computeBounds(bounds, true);
        matrix = new Matrix();
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        SurveyHelper.drawLine(canvas, topLeft, topRight, fillPaint);
        SurveyHelper.drawLine(canvas, topLeft, bottomLeft, fillPaint);
        SurveyHelper.drawLine(canvas, topRight, bottomRight, fillPaint);
        SurveyHelper.drawLine(canvas, bottomRight, bottomLeft, fillPaint);
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull ShapeBounds potentialBounds, ShapeBounds currentBounds) {
        // Reset before use so that nothing is left from the previous draw's mapping.
        matrix.reset();
        // The copy is transformed, which leaves sourcePath and its bounds in their original
        // coordinates.
        Path pathCopy = new Path(sourcePath);
        matrix.setRectToRect(bounds, new RectF(potentialBounds), Matrix.ScaleToFit.FILL);
        pathCopy.transform(matrix);
        canvas.drawPath(pathCopy, paint);
    }

    @Override
    public final void copyShape(@NonNull ShapeBounds originalBounds, @NonNull ShapeBounds intoBounds, boolean matchAspectRatio) {
        // A size difference under one unit in both directions counts as the same size, and the box
        // is copied exactly.
        if (Math.abs(intoBounds.width() - originalBounds.width()) < 1f
                && Math.abs(intoBounds.height() - originalBounds.height()) < 1f) {
            intoBounds.copyFrom(originalBounds);
        } else {
            float x1 = originalBounds.width() / intoBounds.width();
            float y1 = originalBounds.height() / intoBounds.height();
            // Example: an original 200x100 against an intoBounds of 100x100 gives ratios 2 and 1,
            // so scale is 2 and intoBounds becomes 200x200 around its own centre.
            float scale = Math.max(x1, y1);
            Matrix scaleTransform = new Matrix();
            scaleTransform.postScale(scale, scale, intoBounds.centerX(), intoBounds.centerY());
            scaleTransform.mapRect(intoBounds);
        }
    }

    @Override
    public final boolean hitTest(PointF point, ShapeBounds shapeBounds) {
        int edgeSlopeInDIPs = 50;
        RectF tapRegion;
        // The tap square reaches 50 units from the touch point on each side, so it is 100 wide.
        tapRegion = new RectF(point.x - edgeSlopeInDIPs, point.y - edgeSlopeInDIPs,
                point.x + edgeSlopeInDIPs, point.y + edgeSlopeInDIPs);
        // A hit is any recorded path point that lands inside the tap region after transformation
        for (Object pointObj : points) {
            PointF pointF = (PointF) pointObj;
            float[] point2zero = new float[]{pointF.x, pointF.y};
            float[] result = new float[2];
            matrix.mapPoints(result, point2zero);
            if (tapRegion.contains(result[0], result[1])) {
                return true;
            }
        }
        // An empty point list, or no mapped point inside the square, is a miss.
        return false;
    }
}
