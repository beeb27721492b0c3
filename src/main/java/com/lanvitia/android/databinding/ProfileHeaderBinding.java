/*
 * Gives typed, final references to 37 child views of a ConstraintLayout-rooted profile header,
 * plus the root. The views come either from a detached inflation of profile_header or from an
 * existing root passed to bind. bind resolves the views one by one in a fixed order inside a
 * labeled block. Each id is stored in a shared local before its lookup, so the first lookup that
 * returns null breaks out with that id still set. The code after the block turns that id into its
 * resource name and throws, so a binding is only built when every required view is present, two
 * Barrier views included.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, and the class holds no other state. To
 * bind a different root, call bind again and drop the old object.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot. bind fills it by casting its argument at the final
   * construction step, so a root of another type raises ClassCastException only after every child
   * lookup has passed.
   */
  public final ConstraintLayout root;

  /**
   * added_date is the first id checked, so when nearly everything is missing the error names this
   * view.
   */
  public final TextView addedDate;

  public final AvatarView avatar;

  public final TextView bio;

  public final Button blockedIndicator;

  public final View divider;

  public final LinearLayout finishSetup;

  public final TextView finishSetupTitle;

  public final FollowingButton followButton;

  public final LinearLayout followCountContainer;

  public final ImageView followSuggestionsButton;

  public final ConstraintLayout followSuggestionsContainer;

  public final TextView followSuggestionsEmpty;

  public final TextView followSuggestionsHeader;

  public final ClubhouseEpoxyRecyclerView followSuggestionsList;

  public final TextView followSuggestionsSeeMore;

  public final TextView followers;

  public final TextView followsYou;

  public final TextView fullname;

  public final Button instagram;

  public final TextView isModerator;

  public final ImageView mute;

  public final TextView name;

  /**
   * notifyOptions is a GlyphImageView, while mute and followSuggestionsButton are plain
   * ImageViews; bind casts each view to exactly these types.
   */
  public final GlyphImageView notifyOptions;

  public final TextView numFollowers;

  public final LinearLayout numFollowersContainer;

  public final TextView numFollowing;

  public final LinearLayout numFollowingContainer;

  public final ProgressBar setupProgress;

  /**
   * The five evneBex fields are filled from views whose ids begin with social_club_ (container,
   * icon, invited_by, inviter, name), so searching the layout for the field names will not find
   * them.
   */
  public final ConstraintLayout evneBexContainer;

  public final ColorSchemeImageView evneBexIcon;

  public final TextView evneBexInvitedBy;

  public final AvatarView evneBexInviter;

  public final TextView evneBexName;

  public final LinearLayout socialContainer;

  public final LinearLayout socialOptions;

  public final Button twitter;

  public final TextView username;

  /**
   * Stores each argument as given, with no null checks. bind passes only non-null views, but a
   * direct caller must supply the whole set in this order. Many TextView parameters sit next to
   * each other, so swapping two of them still compiles.
   */
  public ProfileHeaderBinding(ConstraintLayout root, TextView addedDate,
      AvatarView avatar, TextView bio, Button blockedIndicator,
      View divider, LinearLayout finishSetup,
      TextView finishSetupTitle, FollowingButton followButton,
      LinearLayout followCountContainer, ImageView followSuggestionsButton,
      ConstraintLayout followSuggestionsContainer,
      TextView followSuggestionsEmpty, TextView followSuggestionsHeader,
      ClubhouseEpoxyRecyclerView followSuggestionsList,
      TextView followSuggestionsSeeMore, TextView followers,
      TextView followsYou, TextView fullname, Button instagram,
      TextView isModerator, ImageView mute, TextView name,
      GlyphImageView notifyOptions, TextView numFollowers,
      LinearLayout numFollowersContainer, TextView numFollowing,
      LinearLayout numFollowingContainer, ProgressBar setupProgress,
      ConstraintLayout evneBexContainer, ColorSchemeImageView evneBexIcon,
      TextView evneBexInvitedBy, AvatarView evneBexInviter,
      TextView evneBexName, LinearLayout socialContainer,
      LinearLayout socialOptions, Button twitter, TextView username) {
    this.root = root;
    this.addedDate = addedDate;
    this.avatar = avatar;
    this.bio = bio;
    this.blockedIndicator = blockedIndicator;
    this.divider = divider;
    this.finishSetup = finishSetup;
    this.finishSetupTitle = finishSetupTitle;
    this.followButton = followButton;
    this.followCountContainer = followCountContainer;
    this.followSuggestionsButton = followSuggestionsButton;
    this.followSuggestionsContainer = followSuggestionsContainer;
    this.followSuggestionsEmpty = followSuggestionsEmpty;
    this.followSuggestionsHeader = followSuggestionsHeader;
    this.followSuggestionsList = followSuggestionsList;
    this.followSuggestionsSeeMore = followSuggestionsSeeMore;
    this.followers = followers;
    this.followsYou = followsYou;
    this.fullname = fullname;
    this.instagram = instagram;
    this.isModerator = isModerator;
    this.mute = mute;
    this.name = name;
    this.notifyOptions = notifyOptions;
    this.numFollowers = numFollowers;
    this.numFollowersContainer = numFollowersContainer;
    this.numFollowing = numFollowing;
    this.numFollowingContainer = numFollowingContainer;
    this.setupProgress = setupProgress;
    this.evneBexContainer = evneBexContainer;
    this.evneBexIcon = evneBexIcon;
    this.evneBexInvitedBy = evneBexInvitedBy;
    this.evneBexInviter = evneBexInviter;
    this.evneBexName = evneBexName;
    this.socialContainer = socialContainer;
    this.socialOptions = socialOptions;
    this.twitter = twitter;
    this.username = username;
  }

  /**
   * Inflates profile_header with no parent and attachToRoot false. The returned root is detached,
   * and its own layout_ attributes have no parent to resolve against until the caller adds it to a
   * container.
   */
  public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_header, null, false));
  }

  /**
   * Requires a non-null root, because the first lookup dereferences it. Views are checked in the
   * order below, so when several are absent the exception names only the first. Example: if both
   * bio and twitter are missing, the block exits at the bio step with id equal to R.id.bio, and
   * the message names bio.
   */
  public static ProfileHeaderBinding bind(View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Every null check breaks to the single error path after the closing brace, in place of a
    // separate throw for each view. Normal completion never falls through, because the block ends
    // in a return.
    missingId: {
      // Each step sets id before its lookup and not after. This keeps id pointing at the failing
      // view when break leaves the block.
      id = R.id.added_date;
      // findChildViewById searches the root's descendants. A view that has the id but a different
      // class makes the cast throw ClassCastException instead of taking the missing-view path.
      TextView addedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedDate == null) {
        break missingId;
      }

      // This id constant comes from com.instabug.all rather than com.lanvitia.app, so the layout's
      // avatar view must carry the id that constant resolves to. The same holds for divider below.
      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      // A missing bio_barrier stops binding like any other view, and the cast needs the view to be
      // a ConstraintLayout Barrier.
      id = R.id.bio_barrier;
      Barrier bioBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bioBarrier == null) {
        break missingId;
      }

      id = R.id.blocked_indicator;
      Button blockedIndicator = (Button) ViewBindings.findChildViewById(rootView, id);
      if (blockedIndicator == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.divider;
      // Taken as a plain View with no cast, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finish_setup;
      LinearLayout finishSetup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (finishSetup == null) {
        break missingId;
      }

      id = R.id.finish_setup_title;
      TextView finishSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishSetupTitle == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // FollowingButton and the other custom classes must match the inflated views' types, or be
      // supertypes of them, for these casts to pass.
      FollowingButton followButton = (FollowingButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_count_container;
      LinearLayout followCountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followCountContainer == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_button;
      ImageView followSuggestionsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsButton == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_container;
      ConstraintLayout followSuggestionsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_empty;
      TextView followSuggestionsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsEmpty == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_header;
      TextView followSuggestionsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsHeader == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_list;
      ClubhouseEpoxyRecyclerView followSuggestionsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsList == null) {
        break missingId;
      }

      id = R.id.follow_suggestions_see_more;
      TextView followSuggestionsSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestionsSeeMore == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.follows_you;
      TextView followsYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followsYou == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.instagram;
      Button instagram = (Button) ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.is_moderator;
      TextView isModerator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isModerator == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notify_options;
      GlyphImageView notifyOptions = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyOptions == null) {
        break missingId;
      }

      id = R.id.num_followers;
      TextView numFollowers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numFollowers == null) {
        break missingId;
      }

      id = R.id.num_followers_container;
      LinearLayout numFollowersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (numFollowersContainer == null) {
        break missingId;
      }

      id = R.id.num_following;
      TextView numFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numFollowing == null) {
        break missingId;
      }

      id = R.id.num_following_container;
      LinearLayout numFollowingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (numFollowingContainer == null) {
        break missingId;
      }

      id = R.id.setup_progress;
      ProgressBar setupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (setupProgress == null) {
        break missingId;
      }

      // Like bio_barrier, the social_club_barrier Barrier must be present for bind to succeed.
      id = R.id.social_club_barrier;
      Barrier evneBexBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (evneBexBarrier == null) {
        break missingId;
      }

      id = R.id.social_club_container;
      ConstraintLayout evneBexContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (evneBexContainer == null) {
        break missingId;
      }

      id = R.id.social_club_icon;
      ColorSchemeImageView evneBexIcon =
          (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexIcon == null) {
        break missingId;
      }

      id = R.id.social_club_invited_by;
      TextView evneBexInvitedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexInvitedBy == null) {
        break missingId;
      }

      id = R.id.social_club_inviter;
      // A second AvatarView, separate from avatar above; each cast targets its own id.
      AvatarView evneBexInviter = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexInviter == null) {
        break missingId;
      }

      id = R.id.social_club_name;
      TextView evneBexName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexName == null) {
        break missingId;
      }

      id = R.id.social_container;
      LinearLayout socialContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.social_options;
      LinearLayout socialOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialOptions == null) {
        break missingId;
      }

      id = R.id.twitter;
      Button twitter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all 39 lookups return non-null views. The root is cast here, so a root
      // that is not a ConstraintLayout throws ClassCastException. The arguments follow the
      // constructor's parameter order exactly.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, addedDate, avatar, bio,
          blockedIndicator, divider, finishSetup, finishSetupTitle, followButton,
          followCountContainer, followSuggestionsButton, followSuggestionsContainer,
          followSuggestionsEmpty, followSuggestionsHeader, followSuggestionsList,
          followSuggestionsSeeMore, followers, followsYou, fullname, instagram, isModerator, mute,
          name, notifyOptions, numFollowers, numFollowersContainer, numFollowing,
          numFollowingContainer, setupProgress, evneBexContainer, evneBexIcon,
          evneBexInvitedBy, evneBexInviter, evneBexName, socialContainer, socialOptions,
          twitter, username);
    }
    // getResourceName gives the full package:type/entry form of the failing id. For example, a
    // missing username produces a message ending in :id/username.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a custom type, so callers that want to
    // recover must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout as the public root field. The covariant return type spares
   * callers a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
