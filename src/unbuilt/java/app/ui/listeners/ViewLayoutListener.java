/*
 * Global-layout listener with two uses chosen by mode. Mode 0 watches the bug-report fragment for
 * the soft keyboard. It sets flags R1 and S1, which SheetSlideCallback reads, collapses the sheet
 * held in O1, and hides or shows view P1. Any other mode treats the fragment as a d_2. When that
 * fragment's layout has its c flag set, the listener re-anchors three views, then unregisters
 * itself so this runs only once. Each branch casts the fragment, so the mode must match the
 * fragment's type.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.x;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.custom.DynamicRelativeLayout;
import com.instabug.survey.announcements.ui.fragment.whatsnew.d_2;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InstabugBaseFragment fragment;

    public final int mode;

    public ViewLayoutListener(InstabugBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        switch (mode) {
            case 0: {
                if (((x) fragment).getActivity_2() == null) {
                    return;
                }

                if (((x) fragment).d == null) {
                    return;
                }

                // Fills r with the visible window frame; its bottom moves up when the keyboard
                // covers part of the window.
                Rect r = new Rect();
                ((x) fragment).getActivity_2().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // The root view height serves as the full screen height for the comparison.
                int screenHeight = ((x) fragment).getActivity_2().getWindow().getDecorView().getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // The threshold is 15% of the root height. With a 2000-pixel root, r.bottom 1200
                // gives 800 > 300, so the keyboard counts as open; r.bottom 1900 gives 100, so a
                // small gap such as a button bar counts as closed.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    ((x) fragment).R1 = true;
                    ((x) fragment).O1.J(BottomSheetBehavior.STATE_COLLAPSED);
                    ((x) fragment).S1 = true;
                    // The flags and the sheet collapse are applied before this check, so a missing
                    // P1 only skips hiding it.
                    if (((x) fragment).P1 == null) {
                        return;
                    }
                    ((x) fragment).P1.setVisibility(View.INVISIBLE);
                    return;
                }

                // keyboard is closed
                ((x) fragment).S1 = false;
                ((x) fragment).R1 = false;

                // P1 is shown again only when Q1 is above 1; otherwise its visibility stays as it
                // was.
                if (((x) fragment).Q1 <= 1) return;

                if (((x) fragment).P1 == null) {
                    return;
                }

                ((x) fragment).P1.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                d_2 fragment = (d_2) this.fragment;

                // If any of these views is null, it returns before removing itself. The listener
                // stays registered and tries again on the next layout pass.
                if (fragment.x == null || fragment.F1 == null || fragment.G1 == null || fragment.E1 == null) {
                    return;
                }

                // The rules change only when c is true: F1 moves to the parent bottom and stops
                // sitting below its sibling, G1 pins to the parent top, and E1 sits above the
                // submit button.
                if (((DynamicRelativeLayout) fragment.x).c) {
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.F1.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.removeRule(RelativeLayout.BELOW);
                    ((d_2) this.fragment).F1.setLayoutParams(params);

                    final RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) ((d_2) this.fragment).G1.getLayoutParams();
                    descriptionParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    ((d_2) this.fragment).G1.setLayoutParams(descriptionParams);

                    final RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) ((d_2) this.fragment).E1.getLayoutParams();
                    // The ABOVE rule only takes effect if the view with id instabug_btn_submit is
                    // a sibling in the same RelativeLayout.
                    buttonParams.addRule(RelativeLayout.ABOVE, R.id.instabug_btn_submit);
                    ((d_2) this.fragment).E1.setLayoutParams(buttonParams);
                }

                ((d_2) this.fragment).x.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
