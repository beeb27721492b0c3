/*
 * Binds the contacts-permission layout to typed fields: a nested card binding, a progress bar, a
 * skip button and a title. inflate creates the tree and delegates to bind. bind finds the card's
 * container view and wraps it in its own binding before it checks the remaining ids in order. Any
 * missing id ends bind with a NullPointerException naming that resource.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.lib.profile_setup.databinding.ViewContactPermissionCardBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentContactsPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so the card's inner views are reached through this
   * field's own members.
   */
  public final ViewContactPermissionCardBinding contactPermissionCard;

  public final ProgressBar loading;

  public final MaterialButton skipButton;

  public final TextView title;

  public FragmentContactsPermissionBinding(ConstraintLayout rootView, ViewContactPermissionCardBinding contactPermissionCard,
      ProgressBar loading, MaterialButton skipButton, TextView title) {
    this.rootView = rootView;
    this.contactPermissionCard = contactPermissionCard;
    this.loading = loading;
    this.skipButton = skipButton;
    this.title = title;
  }

  public static FragmentContactsPermissionBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached.
    return bind(inflater.inflate(R.layout.fragment_contacts_permission, null, false));
  }

  public static FragmentContactsPermissionBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is looked up as a plain View by this id; its type only matters to the nested
      // binding that wraps it.
      id = R.id.contact_permission_card_layout;
      View contactPermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the card is found, before loading, skip_button and title
      // are checked, and the field stores its result rather than the raw view.
      ViewContactPermissionCardBinding binding_contactPermissionCard = ViewContactPermissionCardBinding.bind(contactPermissionCard);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentContactsPermissionBinding((ConstraintLayout) rootView, binding_contactPermissionCard, loading, skipButton, title);
    }
    // id names the last lookup that returned null, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
