/*
 * Models a rectangle annotation that may be rotated. When rotationAngle is 0, 90 or 180, the shape
 * is drawn, given handles and hit tested from the AnnotationRect edges; otherwise it uses four
 * corner points stored on the AnnotationRect. Those corners are computed lazily by rotating the
 * edge corners about the centre, guarded by the rect's pointsComputed flag, and are then kept
 * current by moveShape and the four corner movers. One Path instance is rebuilt by updatePath and
 * reused by drawing, hit testing and computeBounds, so all three see whatever buildPath last
 * produced.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationRect;
import handles.ShapeHandle;
import survey.helpers.SurveyHelper;

import java.util.ArrayList;

public class RotatableRectShape extends BaseShape {

    /**
     * This path is shared and mutable: buildPath resets and refills it, while hitTest and
     * computeBounds read it without rebuilding.
     */
    public Path path;
    public int rotationAngle;

    public RotatableRectShape(int color, float thickness, int angle) {
        super(color, thickness);
        path = new Path();
        rotationAngle = angle;
    }

    @Override
    public void drawOutline(Canvas canvas, PointF tl, PointF tr, PointF br, PointF bl) {

    }

    @Override
    public void drawShape(Canvas canvas, final AnnotationRect originalRect, AnnotationRect finalRect) {
        // The corners of originalRect are rotated about its centre and stored on finalRect, and
        // finalRect's flag then stops buildPath from recomputing them.
        if (isRotated() && !originalRect.pointsComputed) {
            finalRect.pointsComputed = true;
            float pivotX = originalRect.centerX();
            float pivotY = originalRect.centerY();
            PointF newTopLeft = new PointF(originalRect.left, originalRect.top);
            SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newTopLeft);
            PointF newTopRight = new PointF(originalRect.right, originalRect.top);
            SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newTopRight);
            PointF newBottomRight = new PointF(originalRect.right, originalRect.bottom);
            SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newBottomRight);
            PointF newBottomLeft = new PointF(originalRect.left, originalRect.bottom);
            SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newBottomLeft);


            finalRect.topLeft.set(newTopLeft);
            finalRect.topRight.set(newTopRight);
            finalRect.bottomRight.set(newBottomRight);
            finalRect.bottomLeft.set(newBottomLeft);
        }

        // The outline is built from originalRect, so a rotated shape is drawn from originalRect's
        // corner points.
        drawPath(canvas, originalRect);
    }

    public void drawPath(final Canvas canvas, final AnnotationRect finalBounds) {
        // buildPath runs on every draw, so each frame refreshes the shared path.
        canvas.drawPath(buildPath(finalBounds), strokePaint);
    }

    @Override
    public final void drawHandles(Canvas canvas, AnnotationRect finalRect, ShapeHandle[] handles) {
        // Handles are ordered top-left, top-right, bottom-right, bottom-left, and at least four
        // are needed; every handle takes the stroke colour.
        if (!isRotated()) {
            handles[0].setPosition(finalRect.left, finalRect.top);
            handles[1].setPosition(finalRect.right, finalRect.top);
            handles[2].setPosition(finalRect.right, finalRect.bottom);
            handles[3].setPosition(finalRect.left, finalRect.bottom);
        } else {
            handles[0].setPosition(finalRect.topLeft.x, finalRect.topLeft.y);
            handles[1].setPosition(finalRect.topRight.x, finalRect.topRight.y);
            handles[2].setPosition(finalRect.bottomRight.x, finalRect.bottomRight.y);
            handles[3].setPosition(finalRect.bottomLeft.x, finalRect.bottomLeft.y);
        }
        int baseColor = strokePaint.getColor();
        for (int i = 0; i < handles.length; ++i) {
            handles[i].color = baseColor;
            handles[i].draw(canvas);
        }
    }

    @Override
    public final Path buildPath(AnnotationRect finalRect) {
        if (isRotated()) {
            // Corners are derived once per rect from its edges; after that the flag skips this
            // step, so later edits must change the corner points directly. For angles of 0, 90 or
            // 180 the edges alone describe the shape.
            if (!finalRect.pointsComputed) {
                finalRect.pointsComputed = true;
                float pivotX = finalRect.centerX();
                float pivotY = finalRect.centerY();
                PointF newTopLeft = new PointF(finalRect.left, finalRect.top);
                SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newTopLeft);
                PointF newTopRight = new PointF(finalRect.right, finalRect.top);
                SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newTopRight);
                PointF newBottomRight = new PointF(finalRect.right, finalRect.bottom);
                SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newBottomRight);
                PointF newBottomLeft = new PointF(finalRect.left, finalRect.bottom);
                SurveyHelper.rotatePoint(pivotX, pivotY, rotationAngle, newBottomLeft);

                finalRect.topLeft.set(newTopLeft);
                finalRect.topRight.set(newTopRight);
                finalRect.bottomRight.set(newBottomRight);
                finalRect.bottomLeft.set(newBottomLeft);
            }
        }
        updatePath(finalRect);
        // The same Path object is returned every time, so a caller that holds it sees later
        // rebuilds.
        return path;
    }

    @Override
    public final void moveShape(AnnotationRect finalRect, AnnotationRect originalRect, final int dx, final int dy) {
        // Both the corner points and the edges are offset from originalRect, so finalRect becomes
        // originalRect shifted by dx, dy whether or not the shape is rotated; for example, left
        // 100 with dx 15 gives left 115.
        finalRect.topLeft.set(originalRect.topLeft.x + dx, originalRect.topLeft.y + dy);
        finalRect.topRight.set(originalRect.topRight.x + dx, originalRect.topRight.y + dy);
        finalRect.bottomRight.set(originalRect.bottomRight.x + dx, originalRect.bottomRight.y + dy);
        finalRect.bottomLeft.set(originalRect.bottomLeft.x + dx, originalRect.bottomLeft.y + dy);

        finalRect.left = originalRect.left + dx;
        finalRect.top = originalRect.top + dy;
        finalRect.right = originalRect.right + dx;
        finalRect.bottom = originalRect.bottom + dy;
    }

    @Override
    public void copyShape(AnnotationRect drawingRect, AnnotationRect copy, boolean dragging) {
        // A rotated shape is copied only while dragging, so outside a drag the copy keeps its own
        // corner points.
        if (!isRotated() || dragging)
            copy.copyFrom(drawingRect);
    }

    @Override
    public boolean hitTest(PointF p, AnnotationRect bounds) {
        if (isRotated()) {
            // A hit is any sampled point of the outline that lies within 50 pixels of p on both
            // axes.
            RectF rectF = new RectF(p.x - 50, p.y - 50, p.x + 50, p.y + 50);
            Path path = this.path;
            ArrayList<PointF> pathPoints = new ArrayList<>();
            // Samples the last-built path at every whole unit of length from 0 up to, but not
            // including, its total length; an empty path has length 0 and never hits.
            PathMeasure pm = new PathMeasure(path, false);
            float length = pm.getLength();
            int distance = 0;
            float[] coordinates = new float[2];
            while (distance < length) {
                pm.getPosTan(distance, coordinates, null);
                PointF point = new PointF(coordinates[0], coordinates[1]);
                pathPoints.add(point);
                ++distance;
            }
            for (PointF point : pathPoints) {
                if (rectF.contains(point.x, point.y))
                    return true;
            }
            return false;
        } else {
            // Unrotated hits form a band 50 pixels on either side of the edges. Bounds
            // (100,100,300,300) give an outer rect (50,50,350,350) and an inner rect
            // (150,150,250,250), so (120,200) hits and (200,200) does not. If the bounds are under
            // 100 wide or tall, the inner rect is inverted, RectF.contains rejects every point,
            // and the whole outer area counts as a hit.
            RectF smallRect = new RectF(bounds);
            smallRect.inset(50, 50);
            RectF largeRect = new RectF(bounds);
            largeRect.inset(-50, -50);
            if (largeRect.contains(p.x, p.y)) {
                return !smallRect.contains(p.x, p.y);
            }
            return false;
        }
    }

    /**
     * Moves topLeft to (x, y) and re-places its neighbours at lengths from
     * SurveyHelper.pointToLineDistance. topRight goes along rotationAngle, turning 180 only when
     * topLeft is neither left of nor above it. bottomLeft goes along +90, switching to +270 only
     * when topLeft is neither above nor right of it. When the two corners coincide, neither
     * neighbour is moved.
     */
    public final void moveTopLeft(float x, float y, AnnotationRect bounds, boolean touchActive) {
        bounds.topLeft.set(x, y);
        float newLength = (float) SurveyHelper.pointToLineDistance(bounds.bottomRight, bounds.topRight, bounds.topLeft);
        if (bounds.topLeft.x < bounds.topRight.x)
            SurveyHelper.setPolarPoint(newLength, rotationAngle, bounds.topLeft, bounds.topRight);
        else if (bounds.topLeft.y < bounds.topRight.y)
            SurveyHelper.setPolarPoint(newLength, rotationAngle, bounds.topLeft, bounds.topRight);
        else if (bounds.topLeft.x > bounds.topRight.x || bounds.topLeft.y > bounds.topRight.y)
            SurveyHelper.setPolarPoint(newLength, rotationAngle + 180, bounds.topLeft, bounds.topRight);

        float newLengthLL = (float) SurveyHelper.pointToLineDistance(bounds.bottomRight, bounds.bottomLeft, bounds.topLeft);
        if (bounds.topLeft.y < bounds.bottomLeft.y)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 90, bounds.topLeft, bounds.bottomLeft);
        else if (bounds.topLeft.x > bounds.bottomLeft.x)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 90, bounds.topLeft, bounds.bottomLeft);
        else if (bounds.topLeft.y > bounds.bottomLeft.y || bounds.topLeft.x < bounds.bottomLeft.x)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 270, bounds.topLeft, bounds.bottomLeft);

        // With touchActive, the diagonal corner is re-applied at its current position, which
        // re-derives the other two corners against the new edges. Passing false stops the chain
        // after that one step.
        if (touchActive) {
            moveBottomRight(bounds.bottomRight.x, bounds.bottomRight.y, bounds, false);
        }
    }

    /**
     * Mirrors moveTopLeft for the top-right corner. topLeft goes along rotationAngle + 180, or
     * along rotationAngle when topRight is neither right of nor below it. bottomRight goes along
     * +90 or +270. touchActive then re-applies bottomLeft.
     */
    public final void moveTopRight(float x, float y, AnnotationRect bounds, boolean touchActive) {
        bounds.topRight.set(x, y);
        float newLength = (float) SurveyHelper.pointToLineDistance(bounds.bottomLeft, bounds.topLeft, bounds.topRight);
        if (bounds.topRight.x > bounds.topLeft.x)
            SurveyHelper.setPolarPoint(newLength, rotationAngle + 180, bounds.topRight, bounds.topLeft);
        else if (bounds.topRight.y > bounds.topLeft.y)
            SurveyHelper.setPolarPoint(newLength, rotationAngle + 180, bounds.topRight, bounds.topLeft);
        else if (bounds.topRight.x < bounds.topLeft.x || bounds.topRight.y < bounds.topLeft.y)
            SurveyHelper.setPolarPoint(newLength, rotationAngle, bounds.topRight, bounds.topLeft);

        float newLengthLL = (float) SurveyHelper.pointToLineDistance(bounds.bottomLeft, bounds.bottomRight, bounds.topRight);
        if (bounds.topRight.y < bounds.bottomRight.y)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 90, bounds.topRight, bounds.bottomRight);
        else if (bounds.topRight.x > bounds.bottomRight.x)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 90, bounds.topRight, bounds.bottomRight);
        else if (bounds.topRight.y > bounds.bottomRight.y || bounds.topRight.x < bounds.bottomRight.x)
            SurveyHelper.setPolarPoint(newLengthLL, rotationAngle + 270, bounds.topRight, bounds.bottomRight);

        if (touchActive) {
            moveBottomLeft(bounds.bottomLeft.x, bounds.bottomLeft.y, bounds, false);
        }
    }

    public void updatePath(AnnotationRect finalRect) {
        path.reset();
        if (!isRotated()) {
            // Axis-aligned shapes use the edges as a clockwise rectangle; rotated ones join the
            // four corner points in order and close back to topLeft.
            path.addRect(finalRect, Path.Direction.CW);
        } else {
            path.moveTo(finalRect.topLeft.x, finalRect.topLeft.y);
            path.lineTo(finalRect.topRight.x, finalRect.topRight.y);
            path.lineTo(finalRect.bottomRight.x, finalRect.bottomRight.y);
            path.lineTo(finalRect.bottomLeft.x, finalRect.bottomLeft.y);
            path.close();
        }
    }

    /**
     * Moves bottomRight, then re-places topRight along rotationAngle + 270, or + 90 when
     * bottomRight is neither below nor left of it. bottomLeft goes along + 180, or along
     * rotationAngle when bottomRight is neither right of nor below it. The flag then re-applies
     * topLeft.
     */
    public final void moveBottomRight(float x, float y, AnnotationRect bounds, boolean touchedOtherPoint) {
        bounds.bottomRight.set(x, y);
        float newLengthLR = (float) SurveyHelper.pointToLineDistance(bounds.topLeft, bounds.topRight, bounds.bottomRight);
        if (bounds.bottomRight.y > bounds.topRight.y)
            SurveyHelper.setPolarPoint(newLengthLR, rotationAngle + 270, bounds.bottomRight, bounds.topRight);
        else if (bounds.bottomRight.x < bounds.topRight.x)
            SurveyHelper.setPolarPoint(newLengthLR, rotationAngle + 270, bounds.bottomRight, bounds.topRight);
        else if (bounds.bottomRight.y < bounds.topRight.y || bounds.bottomRight.x > bounds.topRight.x)
            SurveyHelper.setPolarPoint(newLengthLR, rotationAngle + 90, bounds.bottomRight, bounds.topRight);

        float newLengthTL = (float) SurveyHelper.pointToLineDistance(bounds.topLeft, bounds.bottomLeft, bounds.bottomRight);
        if (bounds.bottomRight.x > bounds.bottomLeft.x)
            SurveyHelper.setPolarPoint(newLengthTL, rotationAngle + 180, bounds.bottomRight, bounds.bottomLeft);
        else if (bounds.bottomRight.y > bounds.bottomLeft.y)
            SurveyHelper.setPolarPoint(newLengthTL, rotationAngle + 180, bounds.bottomRight, bounds.bottomLeft);
        else if (bounds.bottomRight.x < bounds.bottomLeft.x || bounds.bottomRight.y < bounds.bottomLeft.y)
            SurveyHelper.setPolarPoint(newLengthTL, rotationAngle, bounds.bottomRight, bounds.bottomLeft);

        if (touchedOtherPoint) {
            moveTopLeft(bounds.topLeft.x, bounds.topLeft.y, bounds, false);
        }
    }

    /**
     * Moves bottomLeft, then re-places topLeft along + 270, or + 90 when bottomLeft is neither
     * below nor left of it. bottomRight goes along rotationAngle, or + 180 when bottomLeft is
     * neither left of nor above it. The flag then re-applies topRight.
     */
    public final void moveBottomLeft(float x, float y, AnnotationRect bounds, boolean touchedOtherPoint) {
        bounds.bottomLeft.set(x, y);
        float newLengthRR = (float) SurveyHelper.pointToLineDistance(bounds.topRight, bounds.topLeft, bounds.bottomLeft);
        if (bounds.bottomLeft.y > bounds.topLeft.y)
            SurveyHelper.setPolarPoint(newLengthRR, rotationAngle + 270, bounds.bottomLeft, bounds.topLeft);
        else if (bounds.bottomLeft.x < bounds.topLeft.x)
            SurveyHelper.setPolarPoint(newLengthRR, rotationAngle + 270, bounds.bottomLeft, bounds.topLeft);
        else if (bounds.bottomLeft.y < bounds.topLeft.y || bounds.bottomLeft.x > bounds.topLeft.x)
            SurveyHelper.setPolarPoint(newLengthRR, rotationAngle + 90, bounds.bottomLeft, bounds.topLeft);

        float newLengthBR = (float) SurveyHelper.pointToLineDistance(bounds.topRight, bounds.bottomRight, bounds.bottomLeft);
        if (bounds.bottomLeft.x < bounds.bottomRight.x)
            SurveyHelper.setPolarPoint(newLengthBR, rotationAngle, bounds.bottomLeft, bounds.bottomRight);
        else if (bounds.bottomLeft.y < bounds.bottomRight.y)
            SurveyHelper.setPolarPoint(newLengthBR, rotationAngle, bounds.bottomLeft, bounds.bottomRight);
        else if (bounds.bottomLeft.x > bounds.bottomRight.x || bounds.bottomLeft.y > bounds.bottomRight.y)
            SurveyHelper.setPolarPoint(newLengthBR, rotationAngle + 180, bounds.bottomLeft, bounds.bottomRight);

        if (touchedOtherPoint) {
            moveTopRight(bounds.topRight.x, bounds.topRight.y, bounds, false);
        }
    }

    /**
     * Reports the exact box of the path from the last buildPath or updatePath rather than of any
     * rect, so it lags behind until the path is rebuilt.
     */
    public final void computeBounds(AnnotationRect tempBounds) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        tempBounds.set(rectF);
    }

    public final boolean isRotated() {
        // Only 0, 90 and 180 count as unrotated; any other value, such as 45 or 270, switches to
        // corner points.
        return rotationAngle != 0 && rotationAngle != 180 && rotationAngle != 90;
    }
}
