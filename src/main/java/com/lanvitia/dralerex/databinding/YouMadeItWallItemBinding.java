/*
 * Binds a wall item layout whose root is a ConstraintLayout and exposes its body and title text
 * views. inflate builds the layout with no parent and passes the result to bind. bind looks up
 * three children in order, fails with the resource name of the first one missing, and otherwise
 * casts the root and builds the binding.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class YouMadeItWallItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView body;

  public final TextView title;

  public YouMadeItWallItemBinding(ConstraintLayout rootView, TextView body, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  public static YouMadeItWallItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's own layout_ attributes produce no
    // LayoutParams, and the view stays detached for the caller to add.
    View root = inflater.inflate(R.layout.you_made_it_wall_item, null, false);
    return bind(root);
  }

  public static YouMadeItWallItemBinding bind(View rootView) {
    int id;
    // bind succeeds only if body, started_arrow_icon and title are all found under the root.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.started_arrow_icon;
      ImageView startedArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startedArrowIcon == null) {
        break missingId;
      }

      // Unlike the other two lookups, this ID is read from another package's R class rather than
      // the app's.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new YouMadeItWallItemBinding((ConstraintLayout) rootView, body, title);
    }
    // id still holds the ID whose lookup failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
