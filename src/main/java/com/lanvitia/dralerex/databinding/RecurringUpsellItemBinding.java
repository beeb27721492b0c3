/*
 * Binds the recurring_upsell_item layout, a LinearLayout holding a dismiss button and a title,
 * both as TextViews. bind resolves dismiss_button first and title second and stops at the first
 * missing one. inflate creates an unattached copy and passes it to bind, and getRoot returns the
 * stored LinearLayout.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecurringUpsellItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView title;

  public RecurringUpsellItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dismissButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.title = title;
  }

  @NonNull
  public static RecurringUpsellItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_button;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The title id is taken from com.instabug.all.R, unlike dismiss_button and the layout, which
      // use the app's R import.
      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecurringUpsellItemBinding((LinearLayout) rootView, dismissButton, title);
    }
    // id holds whichever lookup broke out; if title were absent, the message would end with the
    // resource name of that instabug title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecurringUpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.recurring_upsell_item, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
