/*
 * Binds the block_list_fragment_item row. bind requires the blocked button, the loading indicator
 * and the user child, wraps the user child in a nested ListUserAnatomyBinding and returns a
 * binding over all three. The root is kept in a private field and handed out only through getRoot.
 * Any missing child raises a NullPointerException carrying that child's resource name.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.core.ui.databinding.ListUserAnatomyBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BlockListFragmentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton blockedButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ListUserAnatomyBinding user;

  public BlockListFragmentItemBinding(ConstraintLayout rootView, @NonNull MaterialButton blockedButton,
      @NonNull ProgressBar loadingIndicator, @NonNull ListUserAnatomyBinding user) {
    this.rootView = rootView;
    this.blockedButton = blockedButton;
    this.loadingIndicator = loadingIndicator;
    this.user = user;
  }

  @NonNull
  public static BlockListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.block_list_fragment_item, null, false));
  }

  @NonNull
  public static BlockListFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blocked_button;
      MaterialButton blockedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (blockedButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // The nested binding is made before the root cast below, so a missing child is reported
      // before a wrong root type is.
      ListUserAnatomyBinding binding_user = ListUserAnatomyBinding.bind(user);
      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BlockListFragmentItemBinding((ConstraintLayout) rootView, blockedButton, loadingIndicator, binding_user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id still holding the lookup that failed, for example user
    // when only the nested row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
