/*
 * Holds typed references to the views of the fragment_edit_description layout. bind checks five
 * ids in order, throws a NullPointerException naming the first missing one, and otherwise passes
 * four views and the root, cast to ConstraintLayout, to the constructor; inflate inflates the
 * layout with no parent and calls bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Description's EditText
   */
  @NonNull
  public final EditText description;

  /**
   * Button to set the description
   */
  @NonNull
  public final Button done;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visibleToEveryone;

  /**
   * title and visibleToEveryone are both TextView, so their positions must match bind's call.
   */
  public FragmentEditDescriptionBinding(ConstraintLayout rootView, 
      @NonNull EditText description, @NonNull Button done, @NonNull TextView title,
      @NonNull TextView visibleToEveryone) {
    this.rootView = rootView;
    this.description = description;
    this.done = done;
    this.title = title;
    this.visibleToEveryone = visibleToEveryone;
  }

  /**
   * A layout missing both done and title fails naming done; a matching id on a view of another
   * class raises ClassCastException instead.
   */
  @NonNull
  public static FragmentEditDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      EditText description = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // description_card must be present for bind to succeed although no field keeps it.
      id = R.id.description_card;
      CardView descriptionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = (Button) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visible_to_everyone;
      TextView visibleToEveryone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibleToEveryone == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentEditDescriptionBinding((ConstraintLayout) rootView, description, done,
          title, visibleToEveryone);
    }
    // The message carries the full resource name of the id that was missing, such as one ending in
    // id/visible_to_everyone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns a detached hierarchy; the caller attaches getRoot() to its container.
   */
  @NonNull
  public static FragmentEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_description, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
