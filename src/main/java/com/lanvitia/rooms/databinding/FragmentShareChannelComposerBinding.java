/*
 * Binds the fragment_share_channel_composer layout. inflate builds the tree without a parent, and
 * bind walks fourteen ID lookups in order, stopping at the first one that returns null. Eleven
 * child views are kept as public fields. The two barriers and the scroll view are only checked for
 * presence, so removing any of them from the layout makes bind throw. The root is held privately
 * and is reachable only through getRoot.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentShareChannelComposerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView channelSnippet;

  @NonNull
  public final TextView channelTopic;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * bind passes the cast root here; none of the annotations add a run-time null check, so a direct
   * caller must supply real views.
   */
  public FragmentShareChannelComposerBinding(ConstraintLayout rootView, @NonNull CardView channelSnippet,
      @NonNull TextView channelTopic, @NonNull TextView characterCount, @NonNull ImageView close,
      @NonNull TextView clubName, @NonNull ProgressBar loading, @NonNull EditText message,
      @NonNull Button shareButton, @NonNull TextView subtitle, @NonNull AvatarView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.channelSnippet = channelSnippet;
    this.channelTopic = channelTopic;
    this.characterCount = characterCount;
    this.close = close;
    this.clubName = clubName;
    this.loading = loading;
    this.message = message;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static FragmentShareChannelComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached to a parent, so the caller must add getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_share_channel_composer, null, false));
  }

  @NonNull
  public static FragmentShareChannelComposerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.channel_snippet;
      CardView channelSnippet = ViewBindings.findChildViewById(rootView, id);
      if (channelSnippet == null) {
        break missingId;
      }

      id = R.id.channel_topic;
      TextView channelTopic = ViewBindings.findChildViewById(rootView, id);
      if (channelTopic == null) {
        break missingId;
      }

      id = R.id.character_count;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      // close and message take their IDs from com.instabug.all.R, while the other lookups in this
      // method use the R imported above.
      id = com.instabug.all.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The barrier is fetched only to require it; no field keeps it, but its absence still makes
      // bind throw.
      id = R.id.controls_barrier;
      Barrier controlsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlsBarrier == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_barrier;
      Barrier messageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (messageBarrier == null) {
        break missingId;
      }

      // Like the barriers, the scroll view must exist for bind to succeed, although the binding
      // does not expose it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Argument order must follow the constructor's parameters exactly: five of them are
      // TextView, so swapping two would still compile but wire the wrong views.
      return new FragmentShareChannelComposerBinding((ConstraintLayout) rootView, channelSnippet, channelTopic, characterCount,
          close, clubName, loading, message, shareButton, subtitle, userAvatar, userName);
    }
    // If user_avatar is missing, for example, id equals R.id.user_avatar when the block is left,
    // so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
