/*
 * Draws a bitmap as a 2x-zoomed circular cutout with a thin black ring, and stores the circle's
 * centre, radius and handle point so that hitTest and drawHandles follow what was last drawn.
 * Until drawBitmapAt has run, the stored radius is zero and drawHandles falls back to the bounds
 * centre. copyShape either sets the copy rectangle equal to the drawing rectangle or scales it
 * uniformly until it covers it.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.library.AppContextProvider;
import com.instabug.library.annotation.AnnotationRect;
import handles.ShapeHandle;
import survey.helpers.SurveyHelper;

public class CircularImageShape extends BaseBitmapShape {

    /**
     * These fields are written by drawBitmapAt on every draw and read by hitTest and drawHandles.
     */
    public float radius;
    public float centerX, centerY;
    public PointF handlePosition;

    public CircularImageShape(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
        isBitmapBased = true;
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF tl, PointF tr, PointF br, PointF bl) {

    }

    @Override
    public final Path buildPath(AnnotationRect finalRect) {
        return null;
    }

    @Override
    public final void drawHandles(Canvas canvas, AnnotationRect finalBounds, ShapeHandle[] handles) {
        PointF handlePosition = this.handlePosition;
        if (handlePosition == null)
            handlePosition = finalBounds.getCenterPoint();
        // Only the third handle is used, so the array needs at least three entries; that handle is
        // tinted with the app's primary colour.
        handles[2].position = handlePosition;
        handles[2].color = AppContextProvider.getPrimaryColor();
        handles[2].draw(canvas);
    }

    @Override
    public final void copyShape(AnnotationRect drawingRect, AnnotationRect copy, boolean dragging) {
        if (Math.abs(copy.width() - drawingRect.width()) < 1
                && Math.abs(copy.height() - drawingRect.height()) < 1)
            copy.copyFrom(drawingRect);
        else {
            // Taking the larger ratio makes the copy cover drawingRect in both directions. With a
            // 200x100 drawing rect and a 100x100 copy, max(2, 1) = 2, so the copy becomes 200x200
            // around its own centre.
            final float scaleFactor = Math.max(drawingRect.width() / copy.width(),
                    drawingRect.height() / copy.height());
            Matrix m = new Matrix();
            m.postScale(scaleFactor, scaleFactor, copy.centerX(), copy.centerY());
            m.mapRect(copy);
        }
    }

    /**
     * The bounds argument is ignored: the circle comes from the last drawBitmapAt, and the point
     * is truncated to whole pixels.
     */
    @Override
    public final boolean hitTest(PointF point, AnnotationRect bounds) {
        Region region = new Region();
        RectF rectF = new RectF();
        Path path = new Path();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        path.computeBounds(rectF, true);
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        return region.contains((int) point.x, (int) point.y);
    }

    @Override
    public final void drawBitmapAt(Canvas canvas, Bitmap bitmap, float left, float top) {

        // Integer halves are used: a 101x80 bitmap gives a radius of 40 and a centre 50.5 and 40
        // pixels in from left and top.
        int radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        float centerX = left + bitmap.getWidth() / 2f;
        float centerY = top + bitmap.getHeight() / 2f;
        this.radius = radius;
        this.centerX = centerX;
        this.centerY = centerY;
        // get handle position .
        this.handlePosition = SurveyHelper.polarToPoint(this.radius, 45, new PointF(centerX, centerY));

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int growWidth = 200;
        int growHeight = 200;
        // Growing to 200% and cropping the middle width x height block zooms into the centre. For
        // example, 100x80 becomes 200x160 with dx = 50 and dy = 40, so the crop holds the central
        // half of the original in each direction.
        int newWidth = width * growWidth / 100;
        int newHeight = height * growHeight / 100;

        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        int dx = Math.abs(newWidth - width) / 2;
        int dy = Math.abs(newHeight - height) / 2;

        Bitmap cropImg = Bitmap.createBitmap(resized, dx, dy, width, height);

        Rect bounds = new Rect(0, 0, cropImg.getWidth(), cropImg.getHeight());
        // Insetting by -6 grows the output by 6 pixels on each side, so a 100x80 crop gives a
        // 112x92 output, with bounds running from -6 to 106 and from -6 to 86.
        bounds.inset(-6, -6);

        Bitmap output = Bitmap.createBitmap(bounds.width(),
                bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        canvas1.drawARGB(0, 0, 0, 0);
        paint.setColor(color);


        // Rect.centerX returns an integer. In the 100x80 example the centre is (50, 40) and r =
        // 40, which matches the radius and centre stored above once the output is drawn at left,
        // top.
        float r = Math.min(bounds.centerX(), bounds.centerY());

        canvas1.drawCircle(bounds.centerX(), bounds.centerY(), r, paint);

        // SRC_IN keeps the bitmap only where the opaque circle was painted, so everything outside
        // the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas1.drawBitmap(cropImg, null, bounds, paint);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(2);
        canvas1.drawCircle(bounds.centerX(), bounds.centerY(), r - 2, paint2);
        canvas.drawBitmap(output, left, top, null);
    }
}
