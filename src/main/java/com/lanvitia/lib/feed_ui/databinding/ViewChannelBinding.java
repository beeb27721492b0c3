/*
 * Binds the channel row layout to typed view references. inflate creates the layout detached and
 * passes its root to bind. bind looks up each required child by id, casts it to its widget type
 * and passes them all to the constructor. The lookups stop at the first absent id, and bind then
 * throws with that id's name. The object only holds references and does not change the views.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewChannelBinding implements ViewBinding {
  /**
   * This is private and only reachable through getRoot. It is the same object as rootLayout,
   * because bind passes the cast root for both.
   */
  private final ConstraintLayout rootView;

  public final TextView additionalInfo;

  public final ImageView closedChannelIcon;

  public final ColorSchemeImageView clubIcon;

  public final TextView clubName;

  public final AvatarView moderator1;

  public final AvatarView moderator2;

  public final FrameLayout moderators;

  public final TextView name;

  public final LinearLayout names;

  /**
   * The four stubs are stored uninflated. Inflating one replaces it in the hierarchy, so these
   * references keep pointing at the stub, not at the view it becomes.
   */
  public final ViewStub nuxArrowStub;

  public final ViewStub nuxFooterInfo;

  public final ViewStub nuxHighlightStub;

  public final ViewStub nuxTitleStub;

  public final ImageView overflowIcon;

  /**
   * Typed as plain View and never cast, so any widget with this id satisfies the lookup.
   */
  public final View overflowIconClickStub;

  public final ConstraintLayout rootLayout;

  public final MaterialButton saveOptionButton;

  public final TextView statAll;

  public final TextView statSpeakers;

  public ViewChannelBinding(ConstraintLayout rootView, TextView additionalInfo, ImageView closedChannelIcon,
      ColorSchemeImageView clubIcon, TextView clubName,
      AvatarView moderator1, AvatarView moderator2,
      FrameLayout moderators, TextView name, LinearLayout names,
      ViewStub nuxArrowStub, ViewStub nuxFooterInfo,
      ViewStub nuxHighlightStub, ViewStub nuxTitleStub,
      ImageView overflowIcon, View overflowIconClickStub,
      ConstraintLayout rootLayout, MaterialButton saveOptionButton,
      TextView statAll, TextView statSpeakers) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.closedChannelIcon = closedChannelIcon;
    this.clubIcon = clubIcon;
    this.clubName = clubName;
    this.moderator1 = moderator1;
    this.moderator2 = moderator2;
    this.moderators = moderators;
    this.name = name;
    this.names = names;
    this.nuxArrowStub = nuxArrowStub;
    this.nuxFooterInfo = nuxFooterInfo;
    this.nuxHighlightStub = nuxHighlightStub;
    this.nuxTitleStub = nuxTitleStub;
    this.overflowIcon = overflowIcon;
    this.overflowIconClickStub = overflowIconClickStub;
    this.rootLayout = rootLayout;
    this.saveOptionButton = saveOptionButton;
    this.statAll = statAll;
    this.statSpeakers = statSpeakers;
  }

  /**
   * Inflated with no parent, so the root comes back detached and its XML layout params are not
   * applied. The caller must add getRoot() to a container itself.
   */
  public static ViewChannelBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel, null, false));
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException if a found
   * view or the root has a different type than its cast.
   */
  public static ViewChannelBinding bind(View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    int id;
    // The labeled block is an early exit: any null result jumps to the error path below, and the
    // return is reached only when every lookup succeeded. Ids are checked in the written order, so
    // if both name and stat_all were absent, the error names name.
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.closed_channel_icon;
      ImageView closedChannelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closedChannelIcon == null) {
        break missingId;
      }

      id = R.id.club_icon;
      ColorSchemeImageView clubIcon = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (clubIcon == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.container;
      CardView container = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.moderator_1;
      AvatarView moderator1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (moderator1 == null) {
        break missingId;
      }

      id = R.id.moderator_2;
      AvatarView moderator2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (moderator2 == null) {
        break missingId;
      }

      id = R.id.moderators;
      FrameLayout moderators = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (moderators == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.names;
      LinearLayout names = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.nux_arrow_stub;
      ViewStub nuxArrowStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (nuxArrowStub == null) {
        break missingId;
      }

      id = R.id.nux_footer_info;
      ViewStub nuxFooterInfo = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (nuxFooterInfo == null) {
        break missingId;
      }

      id = R.id.nux_highlight_stub;
      ViewStub nuxHighlightStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (nuxHighlightStub == null) {
        break missingId;
      }

      id = R.id.nux_title_stub;
      ViewStub nuxTitleStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (nuxTitleStub == null) {
        break missingId;
      }

      id = R.id.overflow_icon;
      ImageView overflowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.overflow_icon_click_stub;
      View overflowIconClickStub = ViewBindings.findChildViewById(rootView, id);
      if (overflowIconClickStub == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_option_button;
      MaterialButton saveOptionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveOptionButton == null) {
        break missingId;
      }

      id = R.id.stat_all;
      TextView statAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statAll == null) {
        break missingId;
      }

      id = R.id.stat_speakers;
      TextView statSpeakers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statSpeakers == null) {
        break missingId;
      }

      return new ViewChannelBinding((ConstraintLayout) rootView, additionalInfo, closedChannelIcon, clubIcon, clubName,
          moderator1, moderator2, moderators, name, names, nuxArrowStub, nuxFooterInfo,
          nuxHighlightStub, nuxTitleStub, overflowIcon, overflowIconClickStub, rootLayout,
          saveOptionButton, statAll, statSpeakers);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing stat_speakers yields a message ending in ":id/stat_speakers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
