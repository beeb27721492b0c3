/*
 * On every global layout pass, infers whether the soft keyboard is open from how much of the root
 * view's height lies below the window's visible frame. It then sets the fragment's Q1 and R1 flags
 * and O1's visibility.
 */
package app.core.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.x_2;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final x_2 fragment;

    public KeyboardLayoutListener(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.fragment.getActivity() != null) {
            // Nothing happens while the fragment has no activity or its d field is null.
            if (fragment.d != null) {
                Rect r = new Rect();
                fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = fragment.getActivity().getWindow().getDecorView().getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                // Threshold is 15 percent: with a 2000 px root, a frame bottom of 1400 leaves 600
                // > 300 (open), while a bottom of 1900 leaves 100 (closed).
                if (((double) keypadHeight) > ((double) screenHeight) * 0.15d) {
                    this.fragment.Q1 = true;
                    this.fragment.N1.J(BottomSheetBehavior.STATE_COLLAPSED);
                    this.fragment.R1 = true;
                    if (this.fragment.O1 != null) {
                        this.fragment.O1.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                this.fragment.R1 = false;
                this.fragment.Q1 = false;
                // O1 is shown again only when P1 is above 1; otherwise its visibility is left as
                // it was.
                if (this.fragment.P1 > 1 && this.fragment.O1 != null) {
                    this.fragment.O1.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
