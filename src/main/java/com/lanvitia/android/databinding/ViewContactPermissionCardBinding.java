/*
 * Binds the view_contact_permission_card layout, whose LinearLayout root holds a CardView and
 * three text views. bind finds the four views by id in a fixed order and returns a binding only
 * when all of them exist. Otherwise it throws a NullPointerException with the first missing id's
 * resource name. inflate creates the layout with no parent and passes it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewContactPermissionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView contactPermissionCard;

  @NonNull
  public final TextView contactPermissionCardBody;

  /**
   * Declared as a TextView, so any TextView subclass at this id satisfies the cast, since only
   * that type is checked.
   */
  @NonNull
  public final TextView contactPermissionCardButton;

  @NonNull
  public final TextView contactPermissionCardTitle;

  public ViewContactPermissionCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView contactPermissionCard, @NonNull TextView contactPermissionCardBody,
      @NonNull TextView contactPermissionCardButton,
      @NonNull TextView contactPermissionCardTitle) {
    this.rootView = rootView;
    this.contactPermissionCard = contactPermissionCard;
    this.contactPermissionCardBody = contactPermissionCardBody;
    this.contactPermissionCardButton = contactPermissionCardButton;
    this.contactPermissionCardTitle = contactPermissionCardTitle;
  }

  @NonNull
  public static ViewContactPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and carries no container layout
    // params until the caller adds it.
    return bind(inflater.inflate(R.layout.view_contact_permission_card, null, false));
  }

  @NonNull
  public static ViewContactPermissionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup so a break exits with it naming the missing view. Example:
    // if the card and its body are found but the button is not, id equals the
    // contact_permission_card_button id when the block is left.
    missingId: {
      id = R.id.contact_permission_card;
      CardView contactPermissionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCard == null) {
        break missingId;
      }

      id = R.id.contact_permission_card_body;
      TextView contactPermissionCardBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCardBody == null) {
        break missingId;
      }

      id = R.id.contact_permission_card_button;
      TextView contactPermissionCardButton =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCardButton == null) {
        break missingId;
      }

      id = R.id.contact_permission_card_title;
      TextView contactPermissionCardTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCardTitle == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ViewContactPermissionCardBinding((LinearLayout) rootView, contactPermissionCard,
          contactPermissionCardBody, contactPermissionCardButton, contactPermissionCardTitle);
    }
    // Runs only after a break and turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
