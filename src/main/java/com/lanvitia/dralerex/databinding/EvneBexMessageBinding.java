/*
 * Binds the chat message row layout to typed fields so callers can fill in text, images, reactions
 * and thread summary. `bind` first requires fourteen children, in order, and throws naming the
 * first one absent. It then builds the binding and fills four optional fields and
 * `messageContainer` with no null checks. `inflate` creates the layout without a parent and passes
 * it to `bind`. The required fields are final and set only by the constructor, while the optional
 * ones are plain public fields that are set after it.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.FacePile;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final AvatarView clubChatImage;

  @NonNull
  public final TextView clubChatMessage;

  @NonNull
  public final TextView clubChatMessageTime;

  @NonNull
  public final TextView clubChatName;

  @NonNull
  public final ClubhouseEpoxyRecyclerView emojiFooter;

  @NonNull
  public final TextView expandLessMore;

  @NonNull
  public final View highlightedBackground;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView pinnedMessage;

  @NonNull
  public final View popupAnchor;

  @NonNull
  public final TextView replySummaryText;

  @NonNull
  public final ConstraintLayout threadSummary;

  @NonNull
  public final FacePile userFaces;

  /**
   * These four fields are not final and not constructor arguments, and they stay null until `bind`
   * assigns them. A layout without one of these ids leaves that field null.
   */
  public TextView clubChatSecondaryMessage;

  public View chatImageContainer;

  public ImageView chatImage;

  public View view3;

  /** The message's container: the row's root (the thread screen colours and rounds it). */
  public View messageContainer;

  /**
   * The constructor takes the root and the fourteen required children; the optional fields are
   * left null here, so a binding built directly without `bind` has them unset.
   */
  public EvneBexMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull AvatarView clubChatImage, @NonNull TextView clubChatMessage,
      @NonNull TextView clubChatMessageTime, @NonNull TextView clubChatName,
      @NonNull ClubhouseEpoxyRecyclerView emojiFooter, @NonNull TextView expandLessMore,
      @NonNull View highlightedBackground, @NonNull ImageView pin, @NonNull TextView pinnedMessage,
      @NonNull View popupAnchor, @NonNull TextView replySummaryText,
      @NonNull ConstraintLayout threadSummary, @NonNull FacePile userFaces) {
    this.rootView = rootView;
    this.badge = badge;
    this.clubChatImage = clubChatImage;
    this.clubChatMessage = clubChatMessage;
    this.clubChatMessageTime = clubChatMessageTime;
    this.clubChatName = clubChatName;
    this.emojiFooter = emojiFooter;
    this.expandLessMore = expandLessMore;
    this.highlightedBackground = highlightedBackground;
    this.pin = pin;
    this.pinnedMessage = pinnedMessage;
    this.popupAnchor = popupAnchor;
    this.replySummaryText = replySummaryText;
    this.threadSummary = threadSummary;
    this.userFaces = userFaces;
  }

  @NonNull
  public static EvneBexMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup runs in turn, and the first null jumps past the `return` to the error
    // path with `id` still set to the missing view's id.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.club_chat_image;
      AvatarView clubChatImage = ViewBindings.findChildViewById(rootView, id);
      if (clubChatImage == null) {
        break missingId;
      }

      id = R.id.club_chat_message;
      TextView clubChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (clubChatMessage == null) {
        break missingId;
      }

      id = R.id.club_chat_message_time;
      TextView clubChatMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (clubChatMessageTime == null) {
        break missingId;
      }

      id = R.id.club_chat_name;
      TextView clubChatName = ViewBindings.findChildViewById(rootView, id);
      if (clubChatName == null) {
        break missingId;
      }

      id = R.id.emoji_footer;
      ClubhouseEpoxyRecyclerView emojiFooter = ViewBindings.findChildViewById(rootView, id);
      if (emojiFooter == null) {
        break missingId;
      }

      id = R.id.expandLessMore;
      TextView expandLessMore = ViewBindings.findChildViewById(rootView, id);
      if (expandLessMore == null) {
        break missingId;
      }

      id = R.id.highlighted_background;
      View highlightedBackground = ViewBindings.findChildViewById(rootView, id);
      if (highlightedBackground == null) {
        break missingId;
      }

      // The pin id comes from a library's `R` class rather than the app's, so the lookup depends
      // on the layout using that same id value.
      id = com.instabug.all.R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      TextView pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = R.id.popup_anchor;
      View popupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popupAnchor == null) {
        break missingId;
      }

      id = R.id.reply_summary_text;
      TextView replySummaryText = ViewBindings.findChildViewById(rootView, id);
      if (replySummaryText == null) {
        break missingId;
      }

      id = R.id.thread_summary;
      ConstraintLayout threadSummary = ViewBindings.findChildViewById(rootView, id);
      if (threadSummary == null) {
        break missingId;
      }

      id = R.id.user_faces;
      FacePile userFaces = ViewBindings.findChildViewById(rootView, id);
      if (userFaces == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout`, so a layout with another root type fails here with
      // `ClassCastException`.
      EvneBexMessageBinding binding = new EvneBexMessageBinding((ConstraintLayout) rootView, badge, clubChatImage,
          clubChatMessage, clubChatMessageTime, clubChatName, emojiFooter, expandLessMore,
          highlightedBackground, pin, pinnedMessage, popupAnchor, replySummaryText, threadSummary,
          userFaces);
      // The wall row's secondary text, image and touch anchor are looked up after the views the
      // constructor takes.
      binding.clubChatSecondaryMessage = ViewBindings.findChildViewById(rootView, R.id.club_chat_secondary_message);
      // Unlike the required views, these lookups are never checked, so `bind` succeeds when they
      // are absent and callers must handle null in any of these fields.
      binding.chatImageContainer = ViewBindings.findChildViewById(rootView, R.id.chat_image_container);
      binding.chatImage = ViewBindings.findChildViewById(rootView, R.id.chat_image);
      binding.view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      // `messageContainer` is the same object as `rootView`, so styling applied through either
      // field changes the whole row.
      binding.messageContainer = rootView;
      return binding;
    }
    // The numeric id is turned into its resource name so the exception message says which required
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached; the caller must attach
    // `getRoot()` itself.
    return bind(inflater.inflate(R.layout.social_club_message, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
