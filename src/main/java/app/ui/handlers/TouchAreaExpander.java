/*
 * Enlarges a view's touch target by a fixed pixel margin on every side by installing a
 * TouchDelegate on the view's parent. The hit rectangle comes from the view's current layout, so
 * the result is only meaningful once the view has been laid out.
 */
package app.ui.handlers;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

public final class TouchAreaExpander implements Runnable {
    public final View view;
    public final int expansion;

    public TouchAreaExpander(View _this, int expansion) {
        this.view = _this;
        this.expansion = expansion;
    }

    @Override // Runnable
    public final void run() {
        View $this$expandTouchableArea = view;
        int expansion = this.expansion;
        Intrinsics.checkNotNullParameter($this$expandTouchableArea, "$this_expandTouchableArea");
        Rect rect = new Rect();
        $this$expandTouchableArea.getHitRect(rect);
        // For example, a hit rect of (10,10)-(50,50) with an expansion of 8 becomes (2,2)-(58,58).
        rect.top -= expansion;
        rect.left -= expansion;
        rect.bottom += expansion;
        rect.right += expansion;
        View view = null;
        ViewParent parent = $this$expandTouchableArea.getParent();
        if (parent instanceof View) {
            view = (View) parent;
        }
        // A parent that is not a View gets no delegate, so the touch area stays unchanged. A View
        // holds one TouchDelegate, so this replaces any delegate the parent already had.
        if (view != null) {
            view.setTouchDelegate(new TouchDelegate(rect, $this$expandTouchableArea));
        }
    }
}
