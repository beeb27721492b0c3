/*
 * Draws the mute button icon from its owner's muted flag: a filled red circle when muted,
 * otherwise a black outlined circle crossed by a diagonal line.
 */
package recordingbutton;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public final class MuteButtonShape extends Shape {
    public final MuteButton button;
    public final float strokeWidth;
    /**
     * Receives iconSize / 2 from MuteButton, and is used as both the x and y of the circle's
     * center.
     */
    public final float center;
    public final float diameter;
    public final float iconSize;

    public MuteButtonShape(MuteButton button, float strokeWidth, float center, float diameter, float iconSize) {
        super();
        this.button = button;
        this.strokeWidth = strokeWidth;
        this.center = center;
        this.diameter = diameter;
        this.iconSize = iconSize;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        if (button.muted) {
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(this.strokeWidth);
            canvas.drawCircle(this.center, this.center, (this.diameter / 2), paint);
        } else {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(this.strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(this.center, this.center, (this.diameter / 2), paint);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(this.strokeWidth);
            // The line runs from (0, strokeWidth) to (iconSize, iconSize + strokeWidth), a
            // 45-degree slash shifted down by one stroke width; with iconSize 24 and stroke 2 it
            // goes from (0,2) to (24,26).
            canvas.drawLine(
                    0, this.strokeWidth,
                    this.iconSize, this.iconSize + this.strokeWidth, paint);
        }
    }
}
