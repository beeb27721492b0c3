/*
 * Bottom-sheet callback for the bug-report screen. As the sheet slides, it rotates the arrow, and
 * with accessibility on it swaps the arrow's delegate at the two ends. On each non-settling state
 * it stores the state, sets the popup's bottom padding and calls P or Y0 on the fragment. It reads
 * flags R1 and S1, which ViewLayoutListener sets when the keyboard opens or closes.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.x;

import text.SpannableTexts;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ImageView arrowView;
    public final x fragment;

    public SheetSlideCallback(x fragment, ImageView arrowView) {
        this.fragment = fragment;
        this.arrowView = arrowView;
    }

    @Override
    public void onSlide(
            View bottomSheet, float v) {
        if (arrowView == null) {
            return;
        }

        // Offset 1 gives 0°, 0.5 gives 90° and 0 gives 180°.
        arrowView.setRotation(180 * (1 - v));

        if (!SpannableTexts.isAccessibilityEnabled()) {
            return;
        }

        // The comparisons are exact, so only offsets of exactly 0 or 1 swap the delegate; offsets
        // in between keep the current one.
        if (v == 0f) {
            ViewCompat
                    .setAccessibilityDelegate(arrowView, fragment.a2);
        } else if (v == 1f) {
            ViewCompat
                    .setAccessibilityDelegate(arrowView, fragment.Z1);
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        View popup = fragment.H1;

        // Settling is skipped, so only stable states are stored and acted on.
        if (popup == null || newState == BottomSheetBehavior.STATE_SETTLING) {
            return;
        }

        // Static, so the last state is shared by every x instance.
        x.c2 = newState;
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Reset padding
            popup.setPadding(0, 0, 0,
                    com.facebook.imageutils.AppHelpers.U(com.instabug.library.c_2.c(),
                            0));
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Add bottom padding while expanded
            popup.setPadding(0, 0, 0,
                    com.facebook.imageutils.AppHelpers.U(com.instabug.library.c_2.c(), 130));
        }

        // While R1 is true, P runs for every non-settling state. Otherwise P runs on collapse, or
        // on a drag while S1 is true, and Y0 runs for any other state.
        if ((newState == BottomSheetBehavior.STATE_DRAGGING && fragment.S1) || fragment.R1) {
            fragment.P();
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.P();
        } else {
            fragment.Y0();
        }
    }
}
