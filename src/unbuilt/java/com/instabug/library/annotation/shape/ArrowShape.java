/*
 * Draws a straight line from start to end, with a two-stroke head at end when headStyle is
 * "arrow", and ties both endpoints to a ShapeBounds through its anchor fields. fitBoundsToPoints
 * writes the box from the points and records which edge each endpoint sits on. drawShape reads
 * those anchors back to move start and end onto the box edges before stroking the path, so moving
 * or resizing the box moves the line. hitTest calls fitBoundsToPoints first, so it also refreshes
 * the box it is given. The handles are given the start and end objects themselves, so dragging a
 * handle's position would change the arrow's points.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.HorizontalAnchor;
import com.instabug.library.annotation.ShapeBounds;
import com.instabug.library.annotation.VerticalAnchor;

import handles.Handle;
import helpers.SurveyHelper;

public class ArrowShape extends BaseShape {
    /**
     * Owned copy set up in the constructor; its colour is also reused for the handles.
     */
    public final Paint paint;
    public float arrowSize;
    public PointF start;
    public PointF end;

    /**
     * Only the exact value "arrow" adds a head; null or any other value gives a plain line.
     */
    public String headStyle;

    public ArrowShape(PointF start, PointF end, int color, float lineWidth) {
        super(color, lineWidth);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(lineWidth);
        this.start = start;
        this.end = end;
    }

    @Override
    public final Path buildPath(@Nullable @SuppressWarnings("unused") ShapeBounds bounds) {
        Path result = new Path();
        // The two head strokes are 60 units long at this direction plus 225 and plus 135 degrees,
        // that is, 45 degrees to either side of the opposite direction.
        float direction = SurveyHelper.angleDegrees(end.x, end.y, start.x, start.y);
        PointF leftArrow = SurveyHelper.polarToPoint(60f, direction + 225f, end);
        PointF rightArrow = SurveyHelper.polarToPoint(60f, direction + 135f, end);
        result.moveTo(start.x, start.y);
        // Ending the shaft one unit right of and below end keeps it non-zero in length even when
        // start equals end.
        result.lineTo(end.x + 1f, end.y + 1f);
        if ("arrow".equals(headStyle)) {
            result.moveTo(leftArrow.x, leftArrow.y);
            result.lineTo(end.x, end.y);
            result.lineTo(rightArrow.x, rightArrow.y);
        }
        return result;
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull ShapeBounds potentialBounds, ShapeBounds currentBounds) {
        // An anchor that is neither value leaves that coordinate unchanged. These assignments
        // change start and end in place, so they last beyond this draw and also move the handles
        // that share these points.
        if (potentialBounds.startHorizontal == HorizontalAnchor.RIGHT) {
            start.x = potentialBounds.right;
        } else if (potentialBounds.startHorizontal == HorizontalAnchor.LEFT) {
            start.x = potentialBounds.left;
        }
        if (potentialBounds.startVertical == VerticalAnchor.TOP) {
            start.y = potentialBounds.top;
        } else if (potentialBounds.startVertical == VerticalAnchor.BOTTOM) {
            start.y = potentialBounds.bottom;
        }
        if (potentialBounds.endHorizontal == HorizontalAnchor.RIGHT) {
            end.x = potentialBounds.right;
        } else if (potentialBounds.endHorizontal == HorizontalAnchor.LEFT) {
            end.x = potentialBounds.left;
        }
        if (potentialBounds.endVertical == VerticalAnchor.TOP) {
            end.y = potentialBounds.top;
        } else if (potentialBounds.endVertical == VerticalAnchor.BOTTOM) {
            end.y = potentialBounds.bottom;
        }
        Path path = buildPath(potentialBounds);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHandles(@NonNull Canvas canvas, @SuppressWarnings("unused") ShapeBounds potentialBounds, Handle[] handles) {
        int color = paint.getColor();
        // The handle array must hold at least two entries, and only the first two are drawn. These
        // assignments share the point objects rather than copying them.
        handles[0].position = start;
        handles[1].position = end;
        for (int i = 0; i < 2; i++) {
            handles[i].color = color;
            handles[i].draw(canvas);
        }
    }

    @Override
    public final void moveShape(@NonNull ShapeBounds intoBounds, @NonNull ShapeBounds originalBounds, int dx, int dy) {
        intoBounds.left = originalBounds.left + dx;
        intoBounds.top = originalBounds.top + dy;
        intoBounds.right = originalBounds.right + dx;
        intoBounds.bottom = originalBounds.bottom + dy;
    }

    @Override
    public final void copyShape(@NonNull ShapeBounds sourceBounds, @NonNull ShapeBounds intoBounds, boolean retainAspectRatio) {
        intoBounds.copyFrom(sourceBounds);
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {

    }

    @Override
    public final boolean hitTest(PointF point, ShapeBounds boundingBox) {
        // Called for its side effect: the caller's box and anchors are rewritten from the current
        // points before the hit area is built.
        fitBoundsToPoints(boundingBox);

        // Touch area is a band reaching 60px to either side of the arrow line
        float direction = SurveyHelper.angleDegrees(end.x, end.y, start.x, start.y);
        PointF topLeft = SurveyHelper.polarToPoint(60f, direction + 90f, start);
        PointF bottomLeft = SurveyHelper.polarToPoint(60f, direction + 270f, start);
        PointF bottomRight = SurveyHelper.polarToPoint(60f, direction + 270f, end);
        PointF topRight = SurveyHelper.polarToPoint(60f, direction + 90f, end);
        Region hitTestRegion = new Region();
        RectF bounds = new RectF();
        Path outline = new Path();
        outline.moveTo(topLeft.x, topLeft.y);
        outline.lineTo(bottomLeft.x, bottomLeft.y);
        outline.lineTo(bottomRight.x, bottomRight.y);
        outline.lineTo(topRight.x, topRight.y);
        outline.close();
        outline.computeBounds(bounds, true);
        // Region.setPath needs a clip region, and the path's own bounds are used so that no part
        // of the band is cut off.
        hitTestRegion.setPath(outline, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // The touch point is truncated to whole pixels before the test.
        return hitTestRegion.contains((int) (point.x), (int) (point.y));
    }

    /**
     * Example: start (100,50) and end (20,80) give left 20 and right 100, with start anchored
     * RIGHT, and top 50 and bottom 80, with start anchored TOP. Equal coordinates take the else
     * branches.
     */
    public final void fitBoundsToPoints(ShapeBounds bounds) {
        if (this.start.x < this.end.x) {
            bounds.left = this.start.x;
            bounds.right = this.end.x;
            bounds.startHorizontal = HorizontalAnchor.LEFT;
            bounds.endHorizontal = HorizontalAnchor.RIGHT;
        } else {
            bounds.right = this.start.x;
            bounds.left = this.end.x;
            bounds.startHorizontal = HorizontalAnchor.RIGHT;
            bounds.endHorizontal = HorizontalAnchor.LEFT;
        }
        if (this.start.y < this.end.y) {
            bounds.top = this.start.y;
            bounds.bottom = this.end.y;
            bounds.startVertical = VerticalAnchor.TOP;
            bounds.endVertical = VerticalAnchor.BOTTOM;
        } else {
            bounds.bottom = this.start.y;
            bounds.top = this.end.y;
            bounds.startVertical = VerticalAnchor.BOTTOM;
            bounds.endVertical = VerticalAnchor.TOP;
        }
    }
}
