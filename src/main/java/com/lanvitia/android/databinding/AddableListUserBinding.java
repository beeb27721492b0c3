/*
 * Binds the addable_list_user row layout. bind looks up the added label, the button, the loading
 * spinner and the user child, then wraps the user child in its own ListUserAnatomyBinding so its
 * inner views are reached through the user field. The first absent child ends the lookup with a
 * NullPointerException that names its id. Otherwise a binding with all four fields set is
 * returned.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.core.ui.databinding.ListUserAnatomyBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AddableListUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView added;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ListUserAnatomyBinding user;

  public AddableListUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView added,
      @NonNull MaterialButton button, @NonNull ProgressBar loading,
      @NonNull ListUserAnatomyBinding user) {
    this.rootView = rootView;
    this.added = added;
    this.button = button;
    this.loading = loading;
    this.user = user;
  }

  @NonNull
  public static AddableListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.addable_list_user, null, false));
  }

  @NonNull
  public static AddableListUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.added;
      TextView added = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.user;
      // The user child is fetched as a plain View because it is handed to
      // ListUserAnatomyBinding.bind rather than cast; that nested binding then resolves the views
      // inside it.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      ListUserAnatomyBinding binding_user = ListUserAnatomyBinding.bind(user);

      // The root is cast only here, after every lookup, so a root of another class passes all the
      // checks and then fails with ClassCastException.
      return new AddableListUserBinding((ConstraintLayout) rootView, added, button, loading,
          binding_user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
