/*
 * Binds the social_club_guide_action_item layout, whose root is a CardView holding a forward
 * caret, a checkbox, a message and a title. bind requires all four children, in that order, yet
 * keeps only message and title. inflate builds the layout and passes it through bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MelveNorActionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public MelveNorActionItemBinding(@NonNull CardView rootView, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static MelveNorActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // caret_forward and checkbox are checked only for presence, so if either is missing the
      // binding throws even though neither is exposed.
      id = R.id.caret_forward;
      ImageView caretForward = ViewBindings.findChildViewById(rootView, id);
      if (caretForward == null) {
        break missingId;
      }

      // The checkbox, message and title ids all come from com.instabug.all.R, while caret_forward
      // and the layout use the app's R.
      id = com.instabug.all.R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException.
      return new MelveNorActionItemBinding((CardView) rootView, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MelveNorActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.social_club_guide_action_item, null, false);
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
