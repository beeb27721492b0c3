/*
 * Blurs a bitmap once when it is built and then draws the cropped part under the bounds at its
 * original scale. Handles go at the four corners of the box in the colour returned by
 * AppContextProvider, and the outline is four straight lines drawn with the fill paint.
 */
package com.instabug.library.annotation.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.AppContextProvider;
import com.instabug.library.annotation.AnnotationRect;
import java.util.Objects;
import handles.ShapeHandle;
import helpers.SurveyHelper;
import imaging.BitmapUtils;

public class BitmapShape extends BaseBitmapShape {
    public final Context context;

    public BitmapShape(Bitmap bitmap, Context context) {
        this.context = context;
        // A null bitmap leaves the field unset and isBitmapBased untouched, so drawShape draws
        // nothing.
        if (bitmap != null) {
            this.bitmap = BitmapUtils.blurBitmap(bitmap, context);
            isBitmapBased = true;
        }
    }

    @Override
    public final void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        SurveyHelper.drawLine(canvas, topLeft, topRight, fillPaint);
        SurveyHelper.drawLine(canvas, topLeft, bottomLeft, fillPaint);
        SurveyHelper.drawLine(canvas, topRight, bottomRight, fillPaint);
        SurveyHelper.drawLine(canvas, bottomRight, bottomLeft, fillPaint);
    }

    @Override
    public final void drawHandles(Canvas canvas, AnnotationRect potentialBounds, ShapeHandle[] handles) {
        Objects.requireNonNull(potentialBounds);
        // Corner order: top-left, top-right, bottom-right, bottom-left. The handles array must not
        // be longer than four.
        PointF[] points = {new PointF(potentialBounds.left, potentialBounds.top),
                new PointF(potentialBounds.right, potentialBounds.top),
                new PointF(potentialBounds.right, potentialBounds.bottom),
                new PointF(potentialBounds.left, potentialBounds.bottom)};
        for (int i = 0; i < handles.length; i++) {
            handles[i].position = points[i];
            handles[i].color = AppContextProvider.getColor();
            handles[i].draw(canvas);
        }
    }

    @Nullable
    @Override
    public final Path buildPath(AnnotationRect bounds) {
        // This shape has no vector path, so callers of buildPath get null.
        return null;
    }

    @Override
    public final void copyShape(@NonNull AnnotationRect sourceBounds, @NonNull AnnotationRect intoBounds, boolean matchAspectRatio) {
        // matchAspectRatio is ignored, and the source box is copied as is.
        intoBounds.copyFrom(sourceBounds);
    }

    @Override
    public final void drawBitmapAt(Canvas canvas, Bitmap bitmap, float left, float top) {
        // A null paint draws the crop with default settings.
        canvas.drawBitmap(bitmap, left, top, null);
    }
}
