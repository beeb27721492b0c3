/*
 * Holds an animated image and its companion values, taken from a builder at construction. The
 * constructor throws NullPointerException when the builder carries no image.
 */
package animation;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Objects;

public final class AnimatedImageResult {
    public final AnimatedImage a;
    public sd.a_2<Bitmap> b;
    public ArrayList c;
    public rf.a_2 d;

    public AnimatedImageResult(AnimatedImageResultBuilder builder) {
        this.a = (AnimatedImage) Objects.requireNonNull(builder.a);
        this.b = sd.a_2.c(builder.b);
        this.c = (ArrayList) sd.a_2.b(builder.c);
        this.d = builder.e;
    }
}
