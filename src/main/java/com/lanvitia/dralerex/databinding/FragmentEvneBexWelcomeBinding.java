/*
 * Binds the club welcome layout, whose root is a NestedScrollView, to typed fields for its header,
 * description, member count and member list. inflate builds the layout with no parent and passes
 * its root to bind. bind looks up twelve ids in order, leaves the labeled block at the first one
 * absent and throws an exception naming it. Three of the ids it finds are checked for presence
 * only and are not kept in fields.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexWelcomeBinding implements ViewBinding {
  /**
   * Private here, so the scroll container is reached only through getRoot.
   */
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout collapseButton;

  @NonNull
  public final GlyphImageView collapseIcon;

  @NonNull
  public final TextView collapseText;

  @NonNull
  public final TextView foundedBy;

  @NonNull
  public final TextView houseDescription;

  @NonNull
  public final ColorSchemeImageView houseImage;

  @NonNull
  public final ClubhouseEpoxyRecyclerView membersList;

  @NonNull
  public final TextView numMembers;

  @NonNull
  public final TextView welcomeMessageHeader;

  public FragmentEvneBexWelcomeBinding(NestedScrollView rootView, @NonNull ConstraintLayout collapseButton,
      @NonNull GlyphImageView collapseIcon, @NonNull TextView collapseText,
      @NonNull TextView foundedBy, @NonNull TextView houseDescription,
      @NonNull ColorSchemeImageView houseImage, @NonNull ClubhouseEpoxyRecyclerView membersList,
      @NonNull TextView numMembers, @NonNull TextView welcomeMessageHeader) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.collapseIcon = collapseIcon;
    this.collapseText = collapseText;
    this.foundedBy = foundedBy;
    this.houseDescription = houseDescription;
    this.houseImage = houseImage;
    this.membersList = membersList;
    this.numMembers = numMembers;
    this.welcomeMessageHeader = welcomeMessageHeader;
  }

  @NonNull
  public static FragmentEvneBexWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached because there is no parent, so the caller must add getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_social_club_welcome, null, false));
  }

  @NonNull
  public static FragmentEvneBexWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw, with id naming the first view
    // that was not found.
    missingId: {
      id = R.id.collapse_button;
      ConstraintLayout collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapse_icon;
      GlyphImageView collapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.collapse_text;
      TextView collapseText = ViewBindings.findChildViewById(rootView, id);
      if (collapseText == null) {
        break missingId;
      }

      id = R.id.founded_by;
      TextView foundedBy = ViewBindings.findChildViewById(rootView, id);
      if (foundedBy == null) {
        break missingId;
      }

      id = R.id.house_description;
      TextView houseDescription = ViewBindings.findChildViewById(rootView, id);
      if (houseDescription == null) {
        break missingId;
      }

      // house_details, house_info and member_icon must exist for bind to succeed, though none of
      // them reaches the constructor.
      id = R.id.house_details;
      LinearLayout houseDetails = ViewBindings.findChildViewById(rootView, id);
      if (houseDetails == null) {
        break missingId;
      }

      id = R.id.house_image;
      ColorSchemeImageView houseImage = ViewBindings.findChildViewById(rootView, id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.house_info;
      ConstraintLayout houseInfo = ViewBindings.findChildViewById(rootView, id);
      if (houseInfo == null) {
        break missingId;
      }

      id = R.id.member_icon;
      GlyphImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.members_list;
      ClubhouseEpoxyRecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.num_members;
      TextView numMembers = ViewBindings.findChildViewById(rootView, id);
      if (numMembers == null) {
        break missingId;
      }

      id = R.id.welcome_message_header;
      TextView welcomeMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageHeader == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;
      // All twelve ids were found by this point, so a failure here can only come from the root's
      // type and shows up as a ClassCastException.
      return new FragmentEvneBexWelcomeBinding((NestedScrollView) rootView, collapseButton, collapseIcon, collapseText,
          foundedBy, houseDescription, houseImage, membersList, numMembers, welcomeMessageHeader);
    }
    // Converts the numeric id into its resource name, so the exception text identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the NestedScrollView the layout was bound from.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
