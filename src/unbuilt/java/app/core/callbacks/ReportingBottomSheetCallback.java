/*
 * Bottom sheet callback that reacts to every state change, whatever the new state, by passing
 * STATE_COLLAPSED to the fragment's N1.J; sliding is ignored.
 */
package app.core.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.view.reporting.x_2;

public final class ReportingBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final x_2 fragment;

    public ReportingBottomSheetCallback(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        fragment.N1.J(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
