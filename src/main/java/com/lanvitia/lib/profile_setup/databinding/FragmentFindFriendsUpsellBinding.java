/*
 * Binds the find-friends upsell screen, whose root holds a back view, a toolbar and two
 * sub-layouts bound by their own binding classes. bind checks each child in order, handing the
 * contact permission card and the follow friends layout to ViewContactPermissionCardBinding.bind
 * and FragmentFollowFriendsBinding.bind, and throws naming the first missing ID; inflate inflates
 * the layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFindFriendsUpsellBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the public child fields.
   */
  private final ConstraintLayout rootView;

    public final ViewContactPermissionCardBinding contactPermissionCard;
    public final FragmentFollowFriendsBinding followFriendsLayout;
    public final Toolbar toolbar;

    public FragmentFindFriendsUpsellBinding(ConstraintLayout rootView, ViewContactPermissionCardBinding viewContactPermissionCardBinding, FragmentFollowFriendsBinding fragmentFollowFriendsBinding, Toolbar toolbar) {
    this.rootView = rootView;
        this.contactPermissionCard = viewContactPermissionCardBinding;
        this.followFriendsLayout = fragmentFollowFriendsBinding;
        this.toolbar = toolbar;
    }

    public static FragmentFindFriendsUpsellBinding bind(View view) {
        int i = R.id.back;
        // The back view must exist for binding to succeed, but no reference to it is kept.
        if (((GlyphImageView) ViewBindings.findChildViewById(view, R.id.back)) != null) {
            i = com.lanvitia.app.R.id.contact_permission_card_layout;
            View findRequiredView = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.contact_permission_card_layout);
            if (findRequiredView != null) {
                // The nested bind runs before follow_friends_layout is looked up, so a view
                // missing inside the card is reported by the card's binding before any later ID
                // here is checked.
                ViewContactPermissionCardBinding bind = ViewContactPermissionCardBinding.bind(findRequiredView);
                i = com.lanvitia.app.R.id.follow_friends_layout;
                View findRequiredView2 = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.follow_friends_layout);
                if (findRequiredView2 != null) {
                    // Binding the sub-layout here means FragmentFollowFriendsBinding's own
                    // required views are also checked as part of this bind.
                    FragmentFollowFriendsBinding bind2 = FragmentFollowFriendsBinding.bind(findRequiredView2);
                    i = com.lanvitia.app.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                    if (toolbar != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new FragmentFindFriendsUpsellBinding((ConstraintLayout) view, bind, bind2, toolbar);
                    }
                }
            }
        }
        // i still holds the ID whose lookup failed; e.g. with back and both sub-layouts present
        // but no toolbar, the message names the toolbar ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFindFriendsUpsellBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_find_friends_upsell, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
