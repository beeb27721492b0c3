/*
 * Binds a row showing a subscription's title, image and expiration date. inflate creates the row
 * detached and bind looks up five children by id in order, failing on the first absent one with a
 * NullPointerException that names it. When all are found, the title, image and date views are
 * stored with the root in final fields for the caller to fill.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

public final class PaidHouseMembershipItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView expirationDate;

  public final ImageView subscriptionImage;

  public final TextView subscriptionTitle;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public PaidHouseMembershipItemBinding(ConstraintLayout rootView, TextView expirationDate,
      ImageView subscriptionImage, TextView subscriptionTitle) {
    this.rootView = rootView;
    this.expirationDate = expirationDate;
    this.subscriptionImage = subscriptionImage;
    this.subscriptionTitle = subscriptionTitle;
  }

  public static PaidHouseMembershipItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.paid_house_membership_item, null, false));
  }

  /**
   * Example: if subscription_image is missing, id holds that image's value when the lookup returns
   * null, subscription_title and wave_icon are never searched, and the exception names
   * subscription_image.
   */
  public static PaidHouseMembershipItemBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A break here skips the return and falls to the exception with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, R.id.expiration_date);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.subscription_image;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, R.id.subscription_image);
      if (subscriptionImage == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, R.id.subscription_title);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.wave_icon;
      ImageView waveIcon = ViewBindings.findChildViewById(rootView, R.id.wave_icon);
      if (waveIcon == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Runs only after all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PaidHouseMembershipItemBinding((ConstraintLayout) rootView, expirationDate,
          subscriptionImage, subscriptionTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
