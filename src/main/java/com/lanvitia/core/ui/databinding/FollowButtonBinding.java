/*
 * Binds a follow-button view made of a Button and a loading ProgressBar, requires both, and keeps
 * the passed view as the root without casting it.
 */
package com.lanvitia.core.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FollowButtonBinding implements ViewBinding {
    public final View rootView;
    public final Button button;
    public final ProgressBar loadingIndicator;

    public FollowButtonBinding(View rootView, Button button, ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.button = button;
        this.loadingIndicator = loadingIndicator;
    }

    public static FollowButtonBinding bind(View view) {
        // i tracks the id being looked up, so the message names loading_indicator if that is
        // missing and button if the button is missing.
        int i = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.loading_indicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
            if (loadingIndicator != null) {
                // There is no inflate factory here, so this binding only attaches to a view that
                // was inflated elsewhere.
                return new FollowButtonBinding(view, button, loadingIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
