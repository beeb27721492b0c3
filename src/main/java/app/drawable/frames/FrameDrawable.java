/*
 * Contract for a drawable made of indexed frames: it draws one frame by index onto a canvas,
 * reports count, opacity and padding, takes alpha and a color filter, and can be cleared.
 */
package app.drawable.frames;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface FrameDrawable extends FrameInfo {
    void clear();

    boolean drawFrame(Drawable drawable, Canvas canvas, int i);

    int getFrameCount();

    int getOpacity();

    void getPadding(Rect rect);

    void setAlpha(int i);

    void setColorFilter(ColorFilter colorFilter);
}
