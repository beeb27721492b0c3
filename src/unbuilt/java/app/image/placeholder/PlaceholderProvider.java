package app.image.placeholder;

import android.graphics.drawable.Drawable;

import kf.c_2;

public interface PlaceholderProvider {
    /**
     * Pairs a drawable lookup with a check of which uris it covers.
     */
    Drawable getDrawable(c_2 uri);
    boolean canHandle(c_2 uri);
}
