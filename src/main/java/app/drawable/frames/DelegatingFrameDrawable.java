/*
 * Forwards every FrameDrawable call to a wrapped delegate of type T, and answers with fixed
 * defaults while the delegate is null. Subclasses can override drawFrame, the only method not
 * marked final, to add work around the forwarded draw.
 */
package app.drawable.frames;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DelegatingFrameDrawable<T extends FrameDrawable> implements FrameDrawable {
    /**
     * Public and mutable, so it may be replaced or set to null after construction; each method
     * reads it once into a local so the null check and the call use the same object.
     */
    public T delegate;

    public DelegatingFrameDrawable(T t) {
        this.delegate = t;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        T t = this.delegate;
        if (t != null) {
            t.setColorFilter(colorFilter);
        }
    }

    @Override
    public final void clear() {
        T t = this.delegate;
        if (t != null) {
            t.clear();
        }
    }

    @Override
    public final void setAlpha(int i) {
        T t = this.delegate;
        if (t != null) {
            t.setAlpha(i);
        }
    }

    @Override
    public final int getOpacity() {
        T t = this.delegate;
        // With no delegate, getOpacity and getFrameCount return -1, the intrinsic sizes and frame
        // durations return 0, and drawFrame returns false.
        if (t == null) {
            return -1;
        }
        return t.getOpacity();
    }

    @Override
    public final void getPadding(Rect rect) {
        T t = this.delegate;
        if (t != null) {
            t.getPadding(rect);
        }
    }

    @Override
    public final int getFrameCount() {
        T t = this.delegate;
        return t == null ? -1 : t.getFrameCount();
    }

    @Override
    public final int getIntrinsicWidth() {
        T t = this.delegate;
        return t == null ? 0 : t.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        T t = this.delegate;
        return t == null ? 0 : t.getIntrinsicHeight();
    }

    @Override
    public boolean drawFrame(Drawable drawable, Canvas canvas, int i) {
        T t = this.delegate;
        return t != null && t.drawFrame(drawable, canvas, i);
    }

    @Override
    public final int getFrameDurationMs(int i) {
        T t = this.delegate;
        if (t == null) {
            return 0;
        }
        return t.getFrameDurationMs(i);
    }
}
