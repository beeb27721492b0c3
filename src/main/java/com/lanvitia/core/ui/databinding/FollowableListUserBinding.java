/*
 * Binds a user list row with a follow button, a remove control, and accept and deny buttons for a
 * request with its own loading indicator. bind checks eight required children in a fixed order. It
 * also builds two nested bindings, SocialProofBinding and ListUserAnatomyBinding, for the included
 * social_proof and user sub-views. inflate creates the row without a parent and passes it to bind.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FollowableListUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final Button acceptRequest;
    public final Button denyRequest;
    public final FollowingButton followButton;
    public final GlyphImageView removeUserAffordance;
    public final ConstraintLayout requestContainer;
    public final ProgressBar requestLoadingIndicator;
    public final SocialProofBinding socialProof;
    /**
     * Nested binding for the included user block; the avatar, name, username, bio and follows-me
     * label are reached through it rather than through fields here.
     */
    public final ListUserAnatomyBinding user;

    public FollowableListUserBinding(ConstraintLayout rootView, Button acceptRequest, Button denyRequest, FollowingButton followButton, GlyphImageView removeUserAffordance, ConstraintLayout requestContainer, ProgressBar requestLoadingIndicator, SocialProofBinding socialProof, ListUserAnatomyBinding user) {
    this.rootView = rootView;
        this.acceptRequest = acceptRequest;
        this.denyRequest = denyRequest;
        this.followButton = followButton;
        this.removeUserAffordance = removeUserAffordance;
        this.requestContainer = requestContainer;
        this.requestLoadingIndicator = requestLoadingIndicator;
        this.socialProof = socialProof;
        this.user = user;
    }

    public static FollowableListUserBinding bind(View view) {
        // i is updated before each lookup, so the exception names the first missing id in the
        // order accept_request, deny_request, follow_button, remove_user_affordance,
        // request_container, request_loading_indicator, social_proof, user.
        int i = R.id.accept_request;
        Button acceptRequest = (Button) ViewBindings.findChildViewById(view, R.id.accept_request);
        if (acceptRequest != null) {
            i = R.id.deny_request;
            Button denyRequest = (Button) ViewBindings.findChildViewById(view, R.id.deny_request);
            if (denyRequest != null) {
                i = R.id.follow_button;
                FollowingButton followButton = (FollowingButton) ViewBindings.findChildViewById(view, R.id.follow_button);
                if (followButton != null) {
                    i = R.id.remove_user_affordance;
                    GlyphImageView removeUserAffordance = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.remove_user_affordance);
                    if (removeUserAffordance != null) {
                        i = R.id.request_container;
                        ConstraintLayout requestContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.request_container);
                        if (requestContainer != null) {
                            i = R.id.request_loading_indicator;
                            ProgressBar requestLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.request_loading_indicator);
                            if (requestLoadingIndicator != null) {
                                i = R.id.social_proof;
                                View socialProofView = ViewBindings.findChildViewById(view, R.id.social_proof);
                                if (socialProofView != null) {
                                    // The social-proof binding is built before user is looked up;
                                    // if user is then missing, that binding is thrown away and the
                                    // exception names user.
                                    SocialProofBinding socialProof = SocialProofBinding.bind(socialProofView);
                                    i = R.id.user;
                                    View userView = ViewBindings.findChildViewById(view, R.id.user);
                                    if (userView != null) {
                                        // The nested bind looks up avatar, bio, follows_me, name
                                        // and username inside userView, and it throws its own
                                        // NullPointerException for the first one missing.
                                        ListUserAnatomyBinding user = ListUserAnatomyBinding.bind(userView);
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        // Both the root and the user sub-view must be
                                        // ConstraintLayouts, because this line and the nested bind
                                        // cast them.
                                        return new FollowableListUserBinding((ConstraintLayout) view, acceptRequest, denyRequest, followButton, removeUserAffordance, requestContainer, requestLoadingIndicator, socialProof, user);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FollowableListUserBinding inflate(LayoutInflater layoutInflater) {
        // The row is detached until the caller adds getRoot() to a list or a parent.
        return bind(layoutInflater.inflate(R.layout.followable_list_user, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
