/*
 * Gives typed access to the progress bar and title of the view_profile_setup_banner layout. bind
 * looks up caret_forward, progress and title in that order, keeps the last two and throws a
 * NullPointerException naming the first one absent. inflate builds the layout detached and hands
 * it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_profile_setup_banner.xml.
 * </p>
 */
public final class ViewProfileSetupBannerBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * A Material Components linear progress indicator, reached directly by callers.
     */
    public final LinearProgressIndicator progress;

    public final TextView title;

    public ViewProfileSetupBannerBinding(ConstraintLayout rootView,
        LinearProgressIndicator progress, TextView title) {
        this.root = rootView;
        this.progress = progress;
        this.title = title;
    }

    public static ViewProfileSetupBannerBinding bind(View view) {
        int id;
        missingId: {
            // caret_forward is required for a successful bind but is not stored.
            id = R.id.caret_forward;
            ImageView caretForward = (ImageView) ViewBindings.findChildViewById(view, R.id.caret_forward);
            if (caretForward == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            // title's id comes from a different R class than progress and the layout.
            id = com.instabug.all.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ViewProfileSetupBannerBinding((ConstraintLayout) view, progress, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewProfileSetupBannerBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached, so callers attach it themselves.
        View root = inflater.inflate(R.layout.view_profile_setup_banner, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
