/*
 * Draws the recording icon as a filled red circle and, on each draw, sets the owning button's text
 * according to its recording state.
 */
package recordingbutton;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

import com.instabug.library.internal.view.floatingactionbutton.RecordingState;

public final class RecordingIconShape extends Shape {
    public final RecordingButton button;
    public final float strokeWidth;
    public final float center;
    public final float diameter;

    public RecordingIconShape(RecordingButton button, float strokeWidth, float center, float diameter) {
        super();
        this.button = button;
        this.strokeWidth = strokeWidth;
        this.center = center;
        this.diameter = diameter;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(center, center, diameter / 2f, paint);

        // While recording the text is cleared; in any other state, including null, the default
        // glyph is restored. Both calls take the non-invalidating path, so iconText is not
        // changed.
        if (button.recordingState == RecordingState.RECORDING) {
            button.setIconText(null, false);
        } else {
            button.setIconText("\ue900", false);
        }
    }
}
