/*
 * Keeps one width value and, in applyWidth, writes it into the layout params of the view obtained
 * from the second argument; the model argument is not read.
 */
package app.feed2;

import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.t_2;

public final class ViewWidthBinder {
    public final int width;

    public final void applyWidth(t_2 model, Object obj) {
        ((n0_2) obj).c().getLayoutParams().width = this.width;
    }

    public ViewWidthBinder(int i) {
        this.width = i;
    }
}
