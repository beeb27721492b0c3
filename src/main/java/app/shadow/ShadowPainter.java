/*
 * Holds the paints, path and color levels for drawing a fading shadow. The constructor derives
 * three alpha levels of black through setBaseColor, which must run after shadowPaint is created
 * because it sets that paint's color. A later setBaseColor call recolors all three levels and
 * shadowPaint together.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public int mainColor;
    public int midColor;
    public int outerColor;
    public Paint clearPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint;
    public final Path path = new Path();
    public static final int[] threeStepColors = new int[3];
    public static final float[] threeStepStops = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStepColors = new int[4];
    public static final float[] fourStepStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowPainter() {
        this.shadowPaint = new Paint();
        setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        Paint paint2 = new Paint(Paint.DITHER_FLAG);
        this.edgePaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.cornerPaint = new Paint(paint2);
    }

    public final void setBaseColor(int color) {
        // Alpha 68 of 255 is about 27% opacity and 20 is about 8%, so the shadow fades from main
        // to mid to a fully transparent outer color.
        this.mainColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.outerColor = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.mainColor);
    }
}
