/*
 * Binds the explore_channel layout, a CardView root holding channel and club names, a
 * closed-channel icon, two moderator avatars in a container, a names column and three stat text
 * views. inflate builds a detached tree and hands it to bind. bind looks up every required child
 * in a fixed order, breaks at the first one not found, and turns that id into a resource name for
 * a NullPointerException. After all lookups succeed, bind passes the views to the constructor in
 * field order.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ExploreChannelBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView additionalInfo;

  public final ImageView closedChannelIcon;

  public final TextView clubName;

  public final AvatarView moderator1;

  public final AvatarView moderator2;

  /**
   * This holds moderator1 and moderator2, which are also exposed directly.
   */
  public final FrameLayout moderators;

  public final TextView name;

  /**
   * This is the LinearLayout found by R.id.names, separate from the single name text view above.
   */
  public final LinearLayout names;

  public final TextView statAll;

  /**
   * The three stat fields are separate views, so each one can be shown or hidden on its own.
   */
  public final TextView statDelimiter;

  public final TextView statSpeakers;

  /**
   * The twelve arguments follow the field order, with the root first, so swapping two same-typed
   * parameters such as statAll and statSpeakers would compile yet bind the wrong views.
   */
  public ExploreChannelBinding(CardView rootView, TextView additionalInfo,
      ImageView closedChannelIcon, TextView clubName,
      AvatarView moderator1, AvatarView moderator2,
      FrameLayout moderators, TextView name, LinearLayout names,
      TextView statAll, TextView statDelimiter, TextView statSpeakers) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.closedChannelIcon = closedChannelIcon;
    this.clubName = clubName;
    this.moderator1 = moderator1;
    this.moderator2 = moderator2;
    this.moderators = moderators;
    this.name = name;
    this.names = names;
    this.statAll = statAll;
    this.statDelimiter = statDelimiter;
    this.statSpeakers = statSpeakers;
  }

  public static ExploreChannelBinding bind(View rootView) {
    int id;
    // id always holds the id last tried. For example, if moderator_2 is missing while moderator_1
    // exists, the break leaves id as R.id.moderator_2, and the views after it are never looked up.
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

      id = R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The root is cast after the first three lookups, so a root that is not a CardView throws
      // ClassCastException once those children are found, before later children are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.info_barrier;
      Barrier infoBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      // Both avatars must be AvatarView instances, or the cast throws ClassCastException.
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

      id = R.id.stat_all;
      TextView statAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statAll == null) {
        break missingId;
      }

      id = R.id.stat_delimiter;
      TextView statDelimiter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statDelimiter == null) {
        break missingId;
      }

      id = R.id.stat_speakers;
      TextView statSpeakers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statSpeakers == null) {
        break missingId;
      }

      // At this point every lookup has returned non-null, so each field of the binding is set.
      return new ExploreChannelBinding(cardView, additionalInfo, closedChannelIcon,
          clubName, moderator1, moderator2, moderators, name, names, statAll, statDelimiter,
          statSpeakers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExploreChannelBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and not attached, so the caller must add getRoot to a parent or
    // list.
    return bind(inflater.inflate(R.layout.explore_channel, null, false));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
