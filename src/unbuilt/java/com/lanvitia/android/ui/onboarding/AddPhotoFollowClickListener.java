/*
 * Click handler shared by two onboarding screens. The type fixed at construction decides which
 * fragment class the stored BaseFragment is cast to and what the click does.
 */
package com.lanvitia.android.ui.onboarding;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import navigation.FragmentNavigatorDeepLinkBuilder;

import app.onboarding.AddPhotoViewModel;
import onboarding.FollowFriendsAction;

import p1.j_2;

import re.f_2;

import x30.k_2;

public final class AddPhotoFollowClickListener implements View.OnClickListener {
    public AddPhotoFollowClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Type 0 needs an AddPhotoFragment, or the cast throws ClassCastException. The state is
        // updated with AddPhotoViewModel$savePhoto$1 before navigating, so navigation happens
        // after that state change has been requested.
        if (i == 0) {
            AddPhotoFragment addPhotoFragment = (AddPhotoFragment) this.fragment;
            k_2<Object>[] kPropertyArr = AddPhotoFragment.delegatedProperties;
            AddPhotoViewModel viewModel = addPhotoFragment.getViewModel();
            viewModel.setState(new AddPhotoViewModel$savePhoto$1(viewModel));
            FragmentNavigatorDeepLinkBuilder.navigate(addPhotoFragment, (j_2) f_2.y(addPhotoFragment.getViewModel(), AddPhotoFragment$finish$1.INSTANCE), null);
        } else {
            FollowFriendsFragment followFriendsFragment = (FollowFriendsFragment) this.fragment;
            k_2<Object>[] kPropertyArr2 = FollowFriendsFragment.delegatedProperties;
            followFriendsFragment.getViewModel().onAction(FollowFriendsAction.INSTANCE);
        }
    }

    public final int type;
    public final BaseFragment fragment;
}
