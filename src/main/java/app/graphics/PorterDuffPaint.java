/*
 * A Paint that can be built with a Porter-Duff transfer mode already set, with or without flags,
 * and on which setting text locales has no effect.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {

    public PorterDuffPaint() {}
    public PorterDuffPaint(int flags) { super(flags); }

    public PorterDuffPaint(PorterDuff.Mode src) {
        super();
        // Wrapping the mode in a PorterDuffXfermode is what makes this paint composite with that
        // mode when it draws.
        setXfermode(new PorterDuffXfermode(src));
    }
    // The flags argument is passed on to the paint.
    public PorterDuffPaint(int flags, PorterDuff.Mode src) {
        super(flags);
        setXfermode(new PorterDuffXfermode(src));
    }

    // Text locales are ignored.
    @Override
    public final void setTextLocales(LocaleList locales) {}
}
