/*
 * Binds the views of the generic feed layout: a back image, an impression-tracking list, a loading
 * spinner, a toolbar and its title. inflate builds the layout and hands it to bind, which finds
 * each view by ID and throws if any is absent, so every field of a returned binding is non-null.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.shared.ui.ImpressionTrackingEpoxyRecyclerView;
import com.lanvitia.app.R;

public final class GenericFeedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView back;

  public final ImpressionTrackingEpoxyRecyclerView list;

  public final ProgressBar loading;

  public final TextView toolbarTitle;

  /**
   * bind requires the toolbar argument, but the constructor does not store it; only the toolbar's
   * title view is kept as a field.
   */
  public GenericFeedBinding(ConstraintLayout rootView, ImageView back,
      ImpressionTrackingEpoxyRecyclerView list, ProgressBar loading,
      Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.loading = loading;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GenericFeedBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container,
    // so the caller must attach getRoot() itself, and the root's layout_ attributes have no parent
    // to apply to.
    return bind(inflater.inflate(R.layout.generic_feed, null, false));
  }

  public static GenericFeedBinding bind(View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      ImpressionTrackingEpoxyRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new GenericFeedBinding((ConstraintLayout) rootView, back, list, loading, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
