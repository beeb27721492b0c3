/*
 * Frame store used while drawing an animation: frames are looked up or stored by index, with
 * separate reusable and fallback frames and a clear.
 */
package app.fresco.animated;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public interface AnimatedFrameCache {
    boolean contains(int i);

    void cacheFrame(int i, CloseableReference managedReference);

    CloseableReference getFallbackFrame();

    void clear();

    CloseableReference getReusableFrame();

    CloseableReference<Bitmap> getCachedFrame(int i);

    void storeFrame(int i, CloseableReference managedReference);
}
