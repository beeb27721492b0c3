/*
 * Collects an animated image and optional extras, then builds a result from them. After
 * construction, a() releases and nulls the builder's b and c fields inside finally, so this also
 * runs when the constructor throws.
 */
package animation;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class AnimatedImageResultBuilder {
    public sd.a_2<Bitmap> b;
    public ArrayList c;
    public int d;
    public rf.a_2 e;
    public final AnimatedImage a;

    public AnimatedImageResultBuilder(AnimatedImage animatedImage) {
        this.a = animatedImage;
    }

    public final AnimatedImageResult a() {
        try {
            return new AnimatedImageResult(this);
        } finally {
            // The result holds its own references, so the builder's are released
            sd.a_2.o(this.b);
            this.b = null;
            sd.a_2.l(this.c);
            this.c = null;
        }
    }
}
