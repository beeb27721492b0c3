/*
 * Drives a bottom sheet's arrow icon and the reporting fragment x_2 from BottomSheetBehavior
 * callbacks. onSlide rotates the arrow as the sheet moves and, when accessibility is on, swaps the
 * arrow's accessibility delegate at the fully collapsed and fully expanded offsets. onStateChanged
 * records each settled state in the static x_2.b2, sets the bottom padding of the fragment's G1
 * view, and then calls either N() or S0() on the fragment. Both callbacks do nothing while their
 * view reference is null.
 */
package app.core.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.x_2;

import navigation.ClubNavigator;
import app.accessibility.AccessibilityUtils;
import viewcompat.AccessibilityDelegate;
import viewcompat.ViewUtils;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ImageView arrowView;
    public final x_2 fragment;

    public BottomSheetCallback(x_2 fragment, ImageView arrowView) {
        this.fragment = fragment;
        this.arrowView = arrowView;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        ImageView imageView = this.arrowView;
        if (imageView != null) {
            // The offset runs from 0 (collapsed) to 1 (expanded), so the arrow turns from 180
            // degrees down to 0: for example, offset 0.5 gives (1 - 0.5) * 180 = 90 degrees.
            imageView.setRotation((1.0f - slideOffset) * 180.0f);
            if (AccessibilityUtils.isAccessibilityEnabled()) {
                // Exact float comparisons mean the delegates change only at the end points, not
                // during the slide.
                if (slideOffset == 0.0f) {
                    ImageView collapsedArrow = this.arrowView;
                    AccessibilityDelegate collapsedDelegate = this.fragment.Z1;
                    ViewUtils.setAccessibilityDelegate(collapsedArrow, collapsedDelegate);
                } else if (slideOffset == 1.0f) {
                    ImageView expandedArrow = this.arrowView;
                    AccessibilityDelegate expandedDelegate = this.fragment.Y1;
                    ViewUtils.setAccessibilityDelegate(expandedArrow, expandedDelegate);
                }
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        View contentView = this.fragment.G1;
        if (contentView != null) {
            // State 2 is BottomSheetBehavior's settling state. It is skipped entirely, so b2 keeps
            // the last non-settling state.
            if (newState != 2) {
                x_2.b2 = newState;
                if (newState == 4) {
                    // Collapsed (4) removes the bottom padding and expanded (3) sets 130 dp,
                    // converted to pixels. Other states leave the padding unchanged.
                    contentView.setPadding(0, 0, 0, ClubNavigator.dpToPx(com.instabug.library.c_2.c(), 0.0f));
                } else if (newState == 3) {
                    contentView.setPadding(0, 0, 0, ClubNavigator.dpToPx(com.instabug.library.c_2.c(), 130.0f));
                }
                // && binds tighter than ||, so N() runs whenever Q1 is true, in any state, or when
                // the sheet is dragging (1) and R1 is true. Otherwise collapsed also gets N() and
                // every remaining state gets S0().
                if (newState == 1 && this.fragment.R1 || this.fragment.Q1) {
                    this.fragment.N();
                } else if (newState == 4) {
                    this.fragment.N();
                } else {
                    this.fragment.S0();
                }
            }
        }
    }
}
