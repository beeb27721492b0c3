/*
 * Binds the share-invites section: a title, a description, link text, a copy button, a share image
 * button and the layouts around them. bind checks seven child IDs in order and throws a
 * NullPointerException naming the first absent one. The root LinearLayout serves both as the
 * private rootView and as the public copyLinkWrapperLayout field.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexAddMemberShareInvitesLayoutBinding implements ViewBinding {
  /**
   * Private, unlike copyLinkWrapperLayout, so outside code reaches the root only through getRoot()
   * or that field.
   */
  private final LinearLayout rootView;

  public final Button copyButton;

  public final ConstraintLayout copyLinkLayout;

  /**
   * Not looked up by ID; bind fills it with the root view itself.
   */
  public final LinearLayout copyLinkWrapperLayout;

  public final ImageButton shareButton;

  public final TextView shareCopyLink;

  public final TextView shareInvitesDescription;

  public final TextView shareInvitesHouseLink;

  public final LinearLayout shareInvitesLinkLayout;

  public final TextView shareInvitesTitle;

  /**
   * Performs no checks, so rootView and copyLinkWrapperLayout can be different objects only when
   * this constructor is called directly.
   */
  public ViewEvneBexAddMemberShareInvitesLayoutBinding(LinearLayout rootView, 
      Button copyButton, ConstraintLayout copyLinkLayout,
      LinearLayout copyLinkWrapperLayout, ImageButton shareButton,
      TextView shareCopyLink, TextView shareInvitesDescription,
      TextView shareInvitesHouseLink, LinearLayout shareInvitesLinkLayout,
      TextView shareInvitesTitle) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.copyLinkLayout = copyLinkLayout;
    this.copyLinkWrapperLayout = copyLinkWrapperLayout;
    this.shareButton = shareButton;
    this.shareCopyLink = shareCopyLink;
    this.shareInvitesDescription = shareInvitesDescription;
    this.shareInvitesHouseLink = shareInvitesHouseLink;
    this.shareInvitesLinkLayout = shareInvitesLinkLayout;
    this.shareInvitesTitle = shareInvitesTitle;
  }

  public static ViewEvneBexAddMemberShareInvitesLayoutBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it. With copy_button and
    // copy_link_layout present but share_button absent, the break leaves id at R.id.share_button
    // and the message reports that name.
    missingId: {
      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_link_layout;
      ConstraintLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      // This cast runs before share_button is looked up, so a root that is not a LinearLayout
      // throws ClassCastException before the later IDs are checked.
      LinearLayout copyLinkWrapperLayout = (LinearLayout) rootView;

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_copy_link;
      TextView shareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLink == null) {
        break missingId;
      }

      id = R.id.share_invites_description;
      TextView shareInvitesDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareInvitesDescription == null) {
        break missingId;
      }

      id = R.id.share_invites_house_link;
      TextView shareInvitesHouseLink = ViewBindings.findChildViewById(rootView, id);
      if (shareInvitesHouseLink == null) {
        break missingId;
      }

      id = R.id.share_invites_link_layout;
      LinearLayout shareInvitesLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareInvitesLinkLayout == null) {
        break missingId;
      }

      id = R.id.share_invites_title;
      TextView shareInvitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareInvitesTitle == null) {
        break missingId;
      }

      // Passes the same root object twice, as rootView and as copyLinkWrapperLayout.
      return new ViewEvneBexAddMemberShareInvitesLayoutBinding((LinearLayout) rootView, copyButton, copyLinkLayout, copyLinkWrapperLayout, shareButton,
          shareCopyLink, shareInvitesDescription, shareInvitesHouseLink, shareInvitesLinkLayout,
          shareInvitesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexAddMemberShareInvitesLayoutBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller places the returned
    // root.
    return bind(inflater.inflate(R.layout.view_social_club_add_member_share_invites_layout, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
