/*
 * Builds a vertical five-color linear gradient shader for a ShapeDrawable, recreated whenever the
 * drawable's size changes. The five colors are fixed at construction and placed at stops 0, 0.2,
 * 0.5, 0.8 and 1 from top to bottom.
 */
package recordingbutton;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int startColor;
    public final int midStartColor;
    public final int centerColor;
    public final int midEndColor;
    public final int endColor;

    public GradientShaderFactory(
            int startColor,
            int midStartColor,
            int centerColor,
            int midEndColor,
            int endColor) {
        super();
        this.startColor = startColor;
        this.midStartColor = midStartColor;
        this.centerColor = centerColor;
        this.midEndColor = midEndColor;
        this.endColor = endColor;
    }

    @Override
    public final Shader resize(int width, int height) {
        // The gradient runs along the vertical line at mid-width, so x is the same at both ends
        // and only y varies from 0 to height; for width 80 and height 200 it goes from (40,0) to
        // (40,200).
        float center = width / 2.0f;
        // CLAMP repeats the end colors outside the gradient's bounds.
        return new LinearGradient(
                center,
                0.0f,
                center,
                (float) height,
                new int[]{
                        startColor,
                        midStartColor,
                        centerColor,
                        midEndColor,
                        endColor
                },
                new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f},
                Shader.TileMode.CLAMP);
    }
}
