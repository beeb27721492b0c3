/*
 * Holds direct references to the views of the create-club layout so a screen can read and update
 * them without repeated lookups. An instance comes from inflate, which inflates the layout with no
 * parent and hands its root to bind, or from bind applied to a root inflated elsewhere. bind
 * searches the root's descendants for each required id in a fixed order, stops at the first id
 * with no match and throws a NullPointerException naming it. Only when every lookup succeeds does
 * it cast the root to LinearLayout and pass the found views to the constructor, which stores them
 * in final fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All view fields are final and set once in the constructor, so a binding stays tied to the
 * hierarchy it was built from; inflating the layout again needs a new binding for the new views.
 */
public final class FragmentCreateClubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the very view it was given, narrowed to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * For instances made by bind or inflate, none of these public fields is null, because bind
   * constructs only after every lookup has returned a view.
   */
  @NonNull
  public final AvatarView addPhotoButton;

  @NonNull
  public final TextView anyoneCanApplyToJoinLabel;

  @NonNull
  public final View anyoneCanApplyToJoinLabelDivider;

  @NonNull
  public final SwitchCompat anyoneCanApplyToJoinSwitch;

  @NonNull
  public final CardView byApprovalSettings;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText clubDescription;

  @NonNull
  public final EditText clubName;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView eventDescriptionRemaining;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView memberListIsPublicLabel;

  @NonNull
  public final SwitchCompat memberListIsPublicSwitch;

  @NonNull
  public final ConstraintLayout membership;

  @NonNull
  public final View membershipDivider;

  @NonNull
  public final TextView membershipLabel;

  @NonNull
  public final TextView membershipValue;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topics;

  @NonNull
  public final TextView topicsLabel;

  @NonNull
  public final TextView topicsSelect;

  @NonNull
  public final ConstraintLayout whoCanStart;

  @NonNull
  public final View whoCanStartDivider;

  @NonNull
  public final TextView whoCanStartLabel;

  @NonNull
  public final TextView whoCanStartValue;

  /**
   * Arguments match fields by position, and several share a type (TextView, View,
   * ConstraintLayout, SwitchCompat), so swapping two of one type still compiles but wires fields
   * to the wrong views; keep this list and the call in bind in the same order. No lookup or check
   * happens here.
   */
  public FragmentCreateClubBinding(LinearLayout rootView, @NonNull AvatarView addPhotoButton,
      @NonNull TextView anyoneCanApplyToJoinLabel,
      @NonNull View anyoneCanApplyToJoinLabelDivider,
      @NonNull SwitchCompat anyoneCanApplyToJoinSwitch, @NonNull CardView byApprovalSettings,
      @NonNull TextView cancel, @NonNull EditText clubDescription, @NonNull EditText clubName,
      @NonNull TextView create, @NonNull TextView eventDescriptionRemaining,
      @NonNull ProgressBar loading, @NonNull TextView memberListIsPublicLabel,
      @NonNull SwitchCompat memberListIsPublicSwitch, @NonNull ConstraintLayout membership,
      @NonNull View membershipDivider, @NonNull TextView membershipLabel,
      @NonNull TextView membershipValue, @NonNull ScrollView scroll, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout topics, @NonNull TextView topicsLabel,
      @NonNull TextView topicsSelect, @NonNull ConstraintLayout whoCanStart,
      @NonNull View whoCanStartDivider, @NonNull TextView whoCanStartLabel,
      @NonNull TextView whoCanStartValue) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.anyoneCanApplyToJoinLabel = anyoneCanApplyToJoinLabel;
    this.anyoneCanApplyToJoinLabelDivider = anyoneCanApplyToJoinLabelDivider;
    this.anyoneCanApplyToJoinSwitch = anyoneCanApplyToJoinSwitch;
    this.byApprovalSettings = byApprovalSettings;
    this.cancel = cancel;
    this.clubDescription = clubDescription;
    this.clubName = clubName;
    this.create = create;
    this.eventDescriptionRemaining = eventDescriptionRemaining;
    this.loading = loading;
    this.memberListIsPublicLabel = memberListIsPublicLabel;
    this.memberListIsPublicSwitch = memberListIsPublicSwitch;
    this.membership = membership;
    this.membershipDivider = membershipDivider;
    this.membershipLabel = membershipLabel;
    this.membershipValue = membershipValue;
    this.scroll = scroll;
    this.toolbarTitle = toolbarTitle;
    this.topics = topics;
    this.topicsLabel = topicsLabel;
    this.topicsSelect = topicsSelect;
    this.whoCanStart = whoCanStart;
    this.whoCanStartDivider = whoCanStartDivider;
    this.whoCanStartLabel = whoCanStartLabel;
    this.whoCanStartValue = whoCanStartValue;
  }

  /**
   * Checks ids in the order written below, so when several views are absent only the first is
   * reported: a layout lacking both club_name and scroll fails on club_name. A view whose id
   * matches but whose class differs from the cast type raises ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentCreateClubBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed, which the message below needs.
    int id;
    // A break from this block skips the return and lands on the throw; falling through to the
    // return means all 31 lookups found a view.
    missingId: {
      id = R.id.add_photo_button;
      AvatarView addPhotoButton = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.anyone_can_apply_to_join_label;
      TextView anyoneCanApplyToJoinLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (anyoneCanApplyToJoinLabel == null) {
        break missingId;
      }

      id = R.id.anyone_can_apply_to_join_label_divider;
      // Typed as plain View, so any view class carrying this id is accepted; only its absence
      // makes bind fail.
      View anyoneCanApplyToJoinLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (anyoneCanApplyToJoinLabelDivider == null) {
        break missingId;
      }

      id = R.id.anyone_can_apply_to_join_switch;
      SwitchCompat anyoneCanApplyToJoinSwitch =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (anyoneCanApplyToJoinSwitch == null) {
        break missingId;
      }

      id = R.id.by_approval_settings;
      CardView byApprovalSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (byApprovalSettings == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.club_description;
      EditText clubDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (clubDescription == null) {
        break missingId;
      }

      id = R.id.club_name;
      EditText clubName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // club_name_container, club_settings, description_club_info, settings_root and toolbar get
      // no field, but bind still fails if any of them is absent from the layout.
      id = R.id.club_name_container;
      CardView clubNameContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clubNameContainer == null) {
        break missingId;
      }

      id = R.id.club_settings;
      CardView clubSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (clubSettings == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.description_club_info;
      CardView descriptionClubInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionClubInfo == null) {
        break missingId;
      }

      id = R.id.event_description_remaining;
      TextView eventDescriptionRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionRemaining == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_list_is_public_label;
      TextView memberListIsPublicLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberListIsPublicLabel == null) {
        break missingId;
      }

      id = R.id.member_list_is_public_switch;
      SwitchCompat memberListIsPublicSwitch =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (memberListIsPublicSwitch == null) {
        break missingId;
      }

      id = R.id.membership;
      ConstraintLayout membership = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (membership == null) {
        break missingId;
      }

      id = R.id.membership_divider;
      View membershipDivider = ViewBindings.findChildViewById(rootView, id);
      if (membershipDivider == null) {
        break missingId;
      }

      id = R.id.membership_label;
      TextView membershipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipLabel == null) {
        break missingId;
      }

      id = R.id.membership_value;
      TextView membershipValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipValue == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settings_root;
      LinearLayout settingsRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topics;
      ConstraintLayout topics = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topics == null) {
        break missingId;
      }

      id = R.id.topics_label;
      TextView topicsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsLabel == null) {
        break missingId;
      }

      id = R.id.topics_select;
      TextView topicsSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsSelect == null) {
        break missingId;
      }

      id = R.id.who_can_start;
      ConstraintLayout whoCanStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (whoCanStart == null) {
        break missingId;
      }

      id = R.id.who_can_start_divider;
      View whoCanStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (whoCanStartDivider == null) {
        break missingId;
      }

      id = R.id.who_can_start_label;
      TextView whoCanStartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whoCanStartLabel == null) {
        break missingId;
      }

      id = R.id.who_can_start_value;
      TextView whoCanStartValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whoCanStartValue == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The cast throws ClassCastException if the layout's root element is not a LinearLayout; the
      // arguments follow the constructor's parameter order one for one.
      return new FragmentCreateClubBinding((LinearLayout) rootView, addPhotoButton,
          anyoneCanApplyToJoinLabel, anyoneCanApplyToJoinLabelDivider, anyoneCanApplyToJoinSwitch,
          byApprovalSettings, cancel, clubDescription, clubName, create, eventDescriptionRemaining,
          loading, memberListIsPublicLabel, memberListIsPublicSwitch, membership, membershipDivider,
          membershipLabel, membershipValue, scroll, toolbarTitle, topics, topicsLabel, topicsSelect,
          whoCanStart, whoCanStartDivider, whoCanStartLabel, whoCanStartValue);
    }
    // getResourceName turns the failing int into its full name of the form package:id/entry, so a
    // missing club_name gives a message ending in id/club_name; an id unknown to these resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a layout missing one required view leaves no partly
    // filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_create_club with a null parent and attachToRoot false, so the root comes
   * back detached and the caller must add getRoot() to a container itself; the root element's
   * layout_ attributes are not turned into layout params at this point.
   */
  @NonNull
  public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_create_club, null, false));
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View so callers
   * need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
