/*
 * Binds the recurring_room_item layout, a LinearLayout root holding a time TextView and a title
 * TextView. bind finds time, then title, and throws naming the first absent id. inflate builds the
 * layout without a parent and hands its root to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecurringRoomItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public RecurringRoomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RecurringRoomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both child ids come from the imported com.instabug.all.R, while inflate names the layout
      // through the app's R in full.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new RecurringRoomItemBinding((LinearLayout) rootView, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecurringRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.lanvitia.app.R.layout.recurring_room_item, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
