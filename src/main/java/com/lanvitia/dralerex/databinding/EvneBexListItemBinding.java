/*
 * Turns the inflated chat-group list row into one object that holds typed references to its child
 * views. `bind` looks up eleven required children by id in a fixed order and throws as soon as one
 * is missing. `inflate` builds the row from its layout and then passes it to `bind`. Callers read
 * the public final fields and `getRoot` instead of calling `findViewById` themselves, and no field
 * changes after construction.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each field refers to a view inside the row held by `rootView`, so the binding is only valid for
 * as long as that view tree is.
 */
public final class EvneBexListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activeRoom;

  /**
   * The six avatar fields are separate slots, `avatar0` to `avatar5`, each found by its own id, so
   * the row can show at most six member avatars without a layout change.
   */
  @NonNull
  public final AvatarView avatar0;

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final AvatarView avatar3;

  @NonNull
  public final AvatarView avatar4;

  @NonNull
  public final AvatarView avatar5;

  @NonNull
  public final ColorSchemeImageView colorSchemeImage;

  @NonNull
  public final TextView numUnreadMessages;

  /**
   * This view is found under the id `social_club_members`, and the next one under
   * `social_club_name`, so these field names do not match their layout ids.
   */
  @NonNull
  public final LinearLayout evneBexMembers;

  @NonNull
  public final TextView evneBexName;

  /**
   * The constructor only stores the references it is given and looks nothing up; `bind` is the
   * path that checks every view exists before calling it.
   */
  public EvneBexListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeRoom, @NonNull AvatarView avatar0, @NonNull AvatarView avatar1,
      @NonNull AvatarView avatar2, @NonNull AvatarView avatar3, @NonNull AvatarView avatar4,
      @NonNull AvatarView avatar5, @NonNull ColorSchemeImageView colorSchemeImage,
      @NonNull TextView numUnreadMessages, @NonNull LinearLayout evneBexMembers,
      @NonNull TextView evneBexName) {
    this.rootView = rootView;
    this.activeRoom = activeRoom;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.colorSchemeImage = colorSchemeImage;
    this.numUnreadMessages = numUnreadMessages;
    this.evneBexMembers = evneBexMembers;
    this.evneBexName = evneBexName;
  }

  @NonNull
  public static EvneBexListItemBinding bind(@NonNull View rootView) {
    // `id` always holds the id of the lookup in progress, so after a `break` it names exactly the
    // view that was not found.
    int id;
    // Lookups run in field order and the first null breaks out of the labeled block; if `avatar2`
    // and `avatar4` are both absent, only `avatar2` is reported.
    missingId: {
      id = R.id.active_room;
      TextView activeRoom = ViewBindings.findChildViewById(rootView, id);
      if (activeRoom == null) {
        break missingId;
      }

      id = R.id.avatar0;
      AvatarView avatar0 = ViewBindings.findChildViewById(rootView, id);
      if (avatar0 == null) {
        break missingId;
      }

      id = R.id.avatar1;
      AvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      AvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      AvatarView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      AvatarView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar5;
      AvatarView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.color_scheme_image;
      ColorSchemeImageView colorSchemeImage = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeImage == null) {
        break missingId;
      }

      id = R.id.num_unread_messages;
      TextView numUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (numUnreadMessages == null) {
        break missingId;
      }

      id = R.id.social_club_members;
      LinearLayout evneBexMembers = ViewBindings.findChildViewById(rootView, id);
      if (evneBexMembers == null) {
        break missingId;
      }

      id = R.id.social_club_name;
      TextView evneBexName = ViewBindings.findChildViewById(rootView, id);
      if (evneBexName == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so binding a view of any other root type throws
      // `ClassCastException` even when every child was found.
      return new EvneBexListItemBinding((ConstraintLayout) rootView, activeRoom, avatar0,
          avatar1, avatar2, avatar3, avatar4, avatar5, colorSchemeImage, numUnreadMessages,
          evneBexMembers, evneBexName);
    }
    // `getResourceName` turns the numeric id into a readable `package:id/name` string, so the
    // exception message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add
    // `getRoot()` to a container itself.
    return bind(inflater.inflate(R.layout.social_club_list_item, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
