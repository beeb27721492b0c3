/*
 * Binds a lounge room card: a title and subtitle, a leave control, a mute toggle glyph, an unmute
 * button, a progress bar and an Epoxy recycler list of users. bind looks up nine IDs in a fixed
 * order and throws on the first absent one. The inner ConstraintLayout and the vertical Barrier
 * must exist but are not stored. The class offers bind but no inflate, so the caller inflates the
 * layout and passes in its root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewLoungeCardBinding implements ViewBinding {
  /**
   * Typed as a plain View and stored without a cast, so bind accepts a root of any view type.
   */
  public final View rootView;

  public final EmojiTextView leaveLoungeRoom;

  public final ProgressBar loading;

  public final GlyphImageView loungeRoomMuteToggle;

  public final TextView loungeRoomSubtitle;

  public final TextView loungeRoomTitle;

  public final Button loungeRoomUnmuteButton;

  public final ClubhouseEpoxyRecyclerView loungeRoomUserList;

  /**
   * Stores the views as given, with no null checks.
   */
  public ViewLoungeCardBinding(View rootView, EmojiTextView leaveLoungeRoom,
      ProgressBar loading, GlyphImageView loungeRoomMuteToggle,
      TextView loungeRoomSubtitle, TextView loungeRoomTitle,
      Button loungeRoomUnmuteButton,
      ClubhouseEpoxyRecyclerView loungeRoomUserList) {
    this.rootView = rootView;
    this.leaveLoungeRoom = leaveLoungeRoom;
    this.loading = loading;
    this.loungeRoomMuteToggle = loungeRoomMuteToggle;
    this.loungeRoomSubtitle = loungeRoomSubtitle;
    this.loungeRoomTitle = loungeRoomTitle;
    this.loungeRoomUnmuteButton = loungeRoomUnmuteButton;
    this.loungeRoomUserList = loungeRoomUserList;
  }

  public static ViewLoungeCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is not itself the ConstraintLayout. bind expects one as a descendant with ID
      // constraint_layout and fails first if it is absent.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.leave_lounge_room;
      EmojiTextView leaveLoungeRoom = ViewBindings.findChildViewById(rootView, id);
      if (leaveLoungeRoom == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lounge_room_mute_toggle;
      // As with each lookup, a view that has this ID but is of another class fails with
      // ClassCastException at this assignment rather than coming back as null.
      GlyphImageView loungeRoomMuteToggle = ViewBindings.findChildViewById(rootView, id);
      if (loungeRoomMuteToggle == null) {
        break missingId;
      }

      id = R.id.lounge_room_subtitle;
      TextView loungeRoomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loungeRoomSubtitle == null) {
        break missingId;
      }

      id = R.id.lounge_room_title;
      TextView loungeRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (loungeRoomTitle == null) {
        break missingId;
      }

      id = R.id.lounge_room_unmute_button;
      Button loungeRoomUnmuteButton = ViewBindings.findChildViewById(rootView, id);
      if (loungeRoomUnmuteButton == null) {
        break missingId;
      }

      id = R.id.lounge_room_user_list;
      ClubhouseEpoxyRecyclerView loungeRoomUserList = ViewBindings.findChildViewById(rootView, id);
      if (loungeRoomUserList == null) {
        break missingId;
      }

      // The barrier is checked last, so a layout lacking it throws even after all eight earlier
      // views are found.
      id = R.id.vertical_barrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      return new ViewLoungeCardBinding(rootView, leaveLoungeRoom, loading, loungeRoomMuteToggle,
          loungeRoomSubtitle, loungeRoomTitle, loungeRoomUnmuteButton, loungeRoomUserList);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
