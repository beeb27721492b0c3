/*
 * Binds the browse/explore upsell layout: a ConstraintLayout root holding eight avatar views,
 * eight badge images, an avatar container, a call-to-action button and a title. bind looks up each
 * child by id in a fixed order and builds the binding only when every one is found. The first id
 * that resolves to no view stops the search and is reported by its resource name in a
 * NullPointerException. inflate creates the layout with no parent and passes it to bind, and
 * getRoot returns the root the binding was built from.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BrowseExploreUpsellBinding implements ViewBinding {
  /**
   * The view the children were found under, returned by getRoot with the narrower ConstraintLayout
   * type the ViewBinding contract allows.
   */
  private final ConstraintLayout rootView;

  /**
   * bind fills the eight avatar slots from avatar1 through avatar8 in that order, so none of them
   * is null once a binding exists.
   */
  public final AvatarView avatar1;

  public final AvatarView avatar2;

  public final AvatarView avatar3;

  public final AvatarView avatar4;

  public final AvatarView avatar5;

  public final AvatarView avatar6;

  public final AvatarView avatar7;

  public final AvatarView avatar8;

  public final ConstraintLayout avatarContainer;

  /**
   * Badge images badge1 to badge8, each resolved by its own id; like the avatars, all are non-null
   * after bind returns.
   */
  public final ImageView badge1;

  public final ImageView badge2;

  public final ImageView badge3;

  public final ImageView badge4;

  public final ImageView badge5;

  public final ImageView badge6;

  public final ImageView badge7;

  public final ImageView badge8;

  public final Button ctaButton;

  public final TextView title;

  /**
   * Stores each view as given, with no null or type checks; bind is the path that guarantees every
   * view is present and of the right class.
   */
  public BrowseExploreUpsellBinding(ConstraintLayout rootView, AvatarView avatar1, AvatarView avatar2,
      AvatarView avatar3, AvatarView avatar4, AvatarView avatar5,
      AvatarView avatar6, AvatarView avatar7, AvatarView avatar8,
      ConstraintLayout avatarContainer, ImageView badge1,
      ImageView badge2, ImageView badge3, ImageView badge4,
      ImageView badge5, ImageView badge6, ImageView badge7,
      ImageView badge8, Button ctaButton, TextView title) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.avatarContainer = avatarContainer;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badge4 = badge4;
    this.badge5 = badge5;
    this.badge6 = badge6;
    this.badge7 = badge7;
    this.badge8 = badge8;
    this.ctaButton = ctaButton;
    this.title = title;
  }

  /**
   * Sets id before each lookup and keeps the most recent one, so when a lookup returns null the
   * error can name exactly that view. Example: if avatar1 and avatar2 resolve but avatar3 does
   * not, id holds R.id.avatar3 when the block is left, and the message ends with avatar3's
   * resource name in package:id/avatar3 form. A view whose id matches but whose class does not
   * fails with a ClassCastException at its cast instead.
   */
  public static BrowseExploreUpsellBinding bind(View rootView) {
    int id;
    // Labeled block: each break jumps past the return to the error path below, so only a complete
    // set of views reaches the constructor.
    missingId: {
      // Most ids come from com.lanvitia.app.R, while title is taken from another R class further
      // down. A change to either resource table can move or drop these ids.
      id = R.id.avatar1;
      AvatarView avatar1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      AvatarView avatar2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      AvatarView avatar3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar4;
      AvatarView avatar4 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar5;
      AvatarView avatar5 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar6;
      AvatarView avatar6 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatar7;
      AvatarView avatar7 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar7 == null) {
        break missingId;
      }

      id = R.id.avatar8;
      AvatarView avatar8 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar8 == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.badge1;
      ImageView badge1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge2;
      ImageView badge2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge3;
      ImageView badge3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = R.id.badge4;
      ImageView badge4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge4 == null) {
        break missingId;
      }

      id = R.id.badge5;
      ImageView badge5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge5 == null) {
        break missingId;
      }

      id = R.id.badge6;
      ImageView badge6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge6 == null) {
        break missingId;
      }

      id = R.id.badge7;
      ImageView badge7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge7 == null) {
        break missingId;
      }

      id = R.id.badge8;
      ImageView badge8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge8 == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout for these casts to succeed; any other root type throws
      // ClassCastException here.
      return new BrowseExploreUpsellBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, avatar5, avatar6, avatar7, avatar8, avatarContainer, badge1, badge2, badge3,
          badge4, badge5, badge6, badge7, badge8, ctaButton, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BrowseExploreUpsellBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached tree, so the caller
    // adds getRoot() to a parent itself, and layout_ attributes on the root tag are not resolved
    // against any parent.
    return bind(inflater.inflate(R.layout.browse_explore_upsell, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
