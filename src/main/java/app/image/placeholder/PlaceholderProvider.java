/*
 * Checks through canHandle whether a CloseableImage is supported and builds a Drawable for it.
 */
package app.image.placeholder;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.CloseableImage;

public interface PlaceholderProvider {
    Drawable getDrawable(CloseableImage uri);
    boolean canHandle(CloseableImage uri);
}
