package app.fresco.animated;

import android.graphics.Bitmap;

import app.references.ManagedReference;

/**
 * Frame storage for AnimatedImageDrawer. It holds frames by index, a reusable bitmap and a
 * fallback frame.
 */
public interface AnimatedFrameCache {
    boolean contains(int i);

    void cacheFrame(int i, ManagedReference managedReference);

    ManagedReference getFallbackFrame();

    void clear();

    ManagedReference getReusableFrame();

    ManagedReference<Bitmap> getCachedFrame(int i);

    void storeFrame(int i, ManagedReference managedReference);
}
