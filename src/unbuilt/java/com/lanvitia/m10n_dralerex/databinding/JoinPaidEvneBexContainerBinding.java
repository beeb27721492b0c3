package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import app.accessibility.f_2;

import i2.a_2;

/**
 * Only the progress bar is kept. The host container must still exist in the layout, or bind
 * throws.
 */
public final class JoinPaidEvneBexContainerBinding implements a_2 {
    public final ProgressBar loading;

    public JoinPaidEvneBexContainerBinding(ProgressBar progressBar) {
        this.loading = progressBar;
    }

    public static JoinPaidEvneBexContainerBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception names the first view
        // missing.
        int i = R.id.host;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) f_2.h(view, R.id.host);
        if (fragmentContainerView != null) {
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) f_2.h(view, R.id.loading);
            if (progressBar != null) {
                // This cast requires the root to be a ConstraintLayout. The result itself is never
                // used.
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new JoinPaidEvneBexContainerBinding(progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static JoinPaidEvneBexContainerBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached, so the root gets no parent layout
        // params.
        return bind(layoutInflater.inflate(R.layout.join_paid_social_club_container, null, false));
    }
}
