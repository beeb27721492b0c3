/*
 * Binds the channel_invite_bar layout to typed fields. inflate builds the view tree with no parent
 * and passes its root to bind. bind looks up each required child by id in a fixed order and casts
 * it. It then returns a binding holding the LinearLayout root and three children, or throws a
 * NullPointerException naming the first id it could not find. The grab handle is also required and
 * is handed to its own binding class, but this binding keeps no field for it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelInviteBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView hideButton;

  @NonNull
  public final TextView inviteBarTitle;

  @NonNull
  public final ClubhouseEpoxyRecyclerView usersList;

  public ChannelInviteBarBinding(LinearLayout rootView, @NonNull TextView hideButton, @NonNull TextView inviteBarTitle,
      @NonNull ClubhouseEpoxyRecyclerView usersList) {
    this.rootView = rootView;
    this.hideButton = hideButton;
    this.inviteBarTitle = inviteBarTitle;
    this.usersList = usersList;
  }

  @NonNull
  public static ChannelInviteBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root view detached, with no parent to turn
    // the root's layout attributes into layout params, so a caller adding it to a container has to
    // supply those itself.
    return bind(inflater.inflate(R.layout.channel_invite_bar, null, false));
  }

  @NonNull
  public static ChannelInviteBarBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.grab_handle;
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      // A missing grab handle skips the whole block without an explicit break and lands at the
      // same throw, with id still holding R.id.grab_handle.
      if (grabHandle != null) {
        BottomSheetGrabHandleBinding.bind(grabHandle);
        id = R.id.hide;
        TextView hideButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hideButton == null) {
          // Example: if both hide and users_list are absent, the break happens here with id still
          // R.id.hide, so the message names hide, the first missing id in lookup order.
          break missingId;
        }

        id = R.id.invite_bar_title;
        TextView inviteBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (inviteBarTitle == null) {
          break missingId;
        }

        id = R.id.users_list;
        ClubhouseEpoxyRecyclerView usersList =
            (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (usersList == null) {
          break missingId;
        }

        LinearLayout rootView1 = (LinearLayout) rootView;

        // The cast throws ClassCastException if the layout's root is not a LinearLayout; each
        // child cast above fails the same way on a view of another type.
        return new ChannelInviteBarBinding((LinearLayout) rootView, hideButton, inviteBarTitle, usersList);
      }
    }
    // getResourceName gives the id in package:type/entry form and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
