/*
 * Binds a ConstraintLayout that holds a fragment host and a progress bar. bind checks each
 * required child in order, and inflate inflates the layout and then binds it.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class JoinPaidEvneBexContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final ProgressBar loading;

    public JoinPaidEvneBexContainerBinding(ConstraintLayout rootView, ProgressBar progressBar) {
    this.rootView = rootView;
        this.loading = progressBar;
    }

    public static JoinPaidEvneBexContainerBinding bind(View view) {
        // i holds the ID currently being looked up, so the exception names the first child that
        // was not found.
        int i = R.id.host;
        // The host container must be present, but no field keeps it.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.host);
        if (fragmentContainerView != null) {
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (progressBar != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                return new JoinPaidEvneBexContainerBinding((ConstraintLayout) view, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static JoinPaidEvneBexContainerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a view
        // hierarchy.
        return bind(layoutInflater.inflate(R.layout.join_paid_social_club_container, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
