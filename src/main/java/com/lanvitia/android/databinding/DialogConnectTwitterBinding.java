/*
 * Holds typed references to the views of the dialog_connect_twitter layout, whose root is a
 * ConstraintLayout. inflate builds the view tree with no parent and hands it to bind. bind looks
 * up each required child by id in a fixed order, stops at the first one that is missing, and
 * otherwise passes the found views to the constructor.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogConnectTwitterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView body;

  public final Button buttonNegative;

  public final Button buttonPositive;

  public final ProgressBar loading;

  public final TextView title;

  public DialogConnectTwitterBinding(ConstraintLayout rootView, TextView body,
      Button buttonNegative, Button buttonPositive, ProgressBar loading, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.loading = loading;
    this.title = title;
  }

  public static DialogConnectTwitterBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id holds the id
    // last tried, so the message names the missing view. For example, if button_positive is
    // absent, id is R.id.button_positive at the break, and the exception reads Missing required
    // view with ID: followed by its package:id/entry resource name.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_negative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.icon_twitter;
      ImageView iconTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwitter == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new DialogConnectTwitterBinding((ConstraintLayout) rootView, body, buttonNegative,
          buttonPositive, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogConnectTwitterBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is detached and the caller must
    // add it to a window or parent.
    return bind(inflater.inflate(R.layout.dialog_connect_twitter, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
