/*
 * Declares the contract for a multi-frame image: overall size, bitmap config, scaling support,
 * per-frame info, frame objects and per-frame durations, looked up by frame index.
 */
package animation;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

public interface AnimatedImage {
    boolean doesRenderSupportScaling();

    AnimatedDrawableFrameInfo getFrameInfo(int i);

    int d();

    int e();

    int f();

    Bitmap.Config getAnimatedBitmapConfig();

    int getHeight();

    int getWidth();

    AnimatedImageFrame getFrame(int i);

    int[] getFrameDurations();
}
