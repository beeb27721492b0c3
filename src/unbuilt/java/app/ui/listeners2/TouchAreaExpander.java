/*
 * Enlarges a view's touch target by a padding on every side. It installs a TouchDelegate on the
 * parent that routes touches in the larger rectangle to the view.
 */
package app.ui.listeners2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import intrinsics.Intrinsics;

public final class TouchAreaExpander implements Runnable {
    public final int $padding;
    public final View $this_expandTouchableArea;

    public TouchAreaExpander(View view, int i) {
        this.$this_expandTouchableArea = view;
        this.$padding = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.$this_expandTouchableArea;
        int i = this.$padding;
        Intrinsics.checkNotNullParameter(view, "$this_expandTouchableArea");
        Rect rect = new Rect();
        // getHitRect gives bounds in the parent's coordinates, which is what TouchDelegate
        // expects. For example, (left 10, top 20, right 50, bottom 60) with padding 8 becomes (2,
        // 12, 58, 68).
        view.getHitRect(rect);
        rect.top -= i;
        rect.left -= i;
        rect.bottom += i;
        rect.right += i;
        ViewParent parent = view.getParent();
        View view2 = null;
        if (parent instanceof View) {
            view2 = (View) parent;
        }
        // A non-View parent gets nothing. A parent holds a single TouchDelegate, so this replaces
        // any earlier one.
        if (view2 != null) {
            view2.setTouchDelegate(new TouchDelegate(rect, view));
        }
    }
}
