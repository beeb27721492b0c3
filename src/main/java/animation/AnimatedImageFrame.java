/*
 * Contract for one frame that renders into a given bitmap, reports its size and can be disposed.
 */
package animation;

import android.graphics.Bitmap;

public interface AnimatedImageFrame {
    void renderFrame(int i, int i2, Bitmap bitmap);

    int b();

    int c();

    void dispose();

    int getHeight();

    int getWidth();
}
