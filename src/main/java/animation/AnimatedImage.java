package animation;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.animated.base.AnimatedDrawableFrameInfo;

/**
 * Image-level size is read through getWidth and getHeight, both ints.
 */
public interface AnimatedImage {
    boolean a();

    AnimatedDrawableFrameInfo c(int i);

    int d();

    int e();

    int f();

    Bitmap.Config g();

    int getHeight();

    int getWidth();

    AnimatedImageFrame h(int i);

    int[] j();
}
