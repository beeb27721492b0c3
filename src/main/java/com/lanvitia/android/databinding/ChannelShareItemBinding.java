/*
 * Binds the channel_share_item layout. bind looks up five required children in a fixed order,
 * casts each one, and returns a binding holding them with the ConstraintLayout root. If a child is
 * missing, bind throws a NullPointerException naming the first id not found. The ids come from two
 * R classes: avatar and message from the imported one, and the rest, along with the layout, from
 * the app's R.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final TextView userName;

  public ChannelShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView dateTime, @NonNull TextView message, @NonNull ImageView overflow,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dateTime = dateTime;
    this.message = message;
    this.overflow = overflow;
    this.userName = userName;
  }

  @NonNull
  public static ChannelShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.channel_share_item, null, false));
  }

  @NonNull
  public static ChannelShareItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      // Each lookup succeeds only if its constant, whichever R class it comes from, equals the id
      // assigned in the inflated layout.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.date_time;
      TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // Example: if message and user_name are both absent, the break happens here and the
      // exception names message, since it is looked up first.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.overflow;
      ImageView overflow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // dateTime, message and userName are all TextView, so passing them in the wrong order still
      // compiles but binds the wrong views.
      return new ChannelShareItemBinding((ConstraintLayout) rootView, avatar, dateTime, message,
          overflow, userName);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
