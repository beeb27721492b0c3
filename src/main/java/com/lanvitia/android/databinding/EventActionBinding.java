/*
 * Binds the event_action layout, a ConstraintLayout root holding an icon and a title text view.
 * bind requires each looked-up child, in order, and throws naming the first missing id. inflate
 * builds a detached tree and binds it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public EventActionBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public static EventActionBinding bind(View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that view's id, which the code after
    // the block turns into a resource name for the error.
    missingId: {
      id = R.id.clicked_background;
      ImageView clickedBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickedBackground == null) {
        break missingId;
      }

      // The icon and title ids come from a different R class than clicked_background.
      id = com.instabug.all.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, not
      // with the missing-view message.
      return new EventActionBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventActionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_action, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
