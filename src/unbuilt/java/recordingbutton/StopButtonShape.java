/*
 * Draws the stop button icon: an outlined circle and a filled rounded square, red while the button
 * is enabled and light grey when it is disabled.
 */
package recordingbutton;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

public final class StopButtonShape extends Shape {
    public final StopRecordingButton button;
    public final float strokeWidth;
    public final float center;
    public final float diameter;
    public final float iconSize;

    public StopButtonShape(
            StopRecordingButton button,
            float strokeWidth,
            float center,
            float diameter,
            float iconSize) {
        super();
        this.button = button;
        this.strokeWidth = strokeWidth;
        this.center = center;
        this.diameter = diameter;
        this.iconSize = iconSize;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // The color is chosen again on every draw, so the icon follows the enabled state without
        // rebuilding the shape.
        if (button.isEnabled()) {
            paint.setColor(Color.RED);
        } else {
            paint.setColor(Color.parseColor("#D1D1D6"));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(center, center, diameter / 2f, paint);
        paint.setStyle(Paint.Style.FILL);
        // The square spans 0 to iconSize, inset by half a stroke on each side; for iconSize 24 and
        // stroke 2 it becomes (1,1)-(23,23), drawn with a fixed corner radius of 4.
        RectF rect = new RectF(0F, 0F, iconSize, iconSize);
        rect.inset(strokeWidth / 2f, strokeWidth / 2f);
        canvas.drawRoundRect(rect, 4F, 4F, paint);
    }
}
