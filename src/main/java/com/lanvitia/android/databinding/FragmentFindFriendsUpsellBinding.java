/*
 * Turns the fragment_find_friends_upsell layout into an object, including two nested layouts that
 * get their own holder objects. bind looks up back, then each included root, and calls the
 * matching bind on that root straight away, so the nested checks run before the next outer id is
 * tried. The toolbar is looked up last. The result keeps both nested holders and the toolbar; the
 * back glyph is checked but not kept.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFindFriendsUpsellBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewContactPermissionCardBinding contactPermissionCardLayout;

  @NonNull
  public final FragmentFollowFriendsBinding followFriendsLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentFindFriendsUpsellBinding(ConstraintLayout rootView, 
      @NonNull ViewContactPermissionCardBinding contactPermissionCardLayout,
      @NonNull FragmentFollowFriendsBinding followFriendsLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contactPermissionCardLayout = contactPermissionCardLayout;
    this.followFriendsLayout = followFriendsLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFindFriendsUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_find_friends_upsell, null,
        false));
  }

  @NonNull
  public static FragmentFindFriendsUpsellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.contact_permission_card_layout;
      // The included layout's root carries the include id, so it is fetched as a plain View and
      // given its type by its own bind.
      View contactPermissionCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCardLayout == null) {
        break missingId;
      }
      // Runs the nested checks now; if a child inside the card is missing, the nested bind throws
      // with that child's id before follow_friends_layout is looked for.
      ViewContactPermissionCardBinding binding_contactPermissionCardLayout = ViewContactPermissionCardBinding.bind(contactPermissionCardLayout);

      id = com.lanvitia.app.R.id.follow_friends_layout;
      View followFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (followFriendsLayout == null) {
        break missingId;
      }
      // FragmentFollowFriendsBinding.bind casts this view to ConstraintLayout and requires its
      // seven children, so the included layout must supply all of them.
      FragmentFollowFriendsBinding binding_followFriendsLayout = FragmentFollowFriendsBinding.bind(followFriendsLayout);

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when every outer lookup and both nested binds succeeded.
      return new FragmentFindFriendsUpsellBinding((ConstraintLayout) rootView, binding_contactPermissionCardLayout,
          binding_followFriendsLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
