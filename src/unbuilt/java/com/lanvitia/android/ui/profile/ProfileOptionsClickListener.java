/*
 * Click handler that routes an options-style click by kind. Kind 0 navigates up from an
 * EditNameFragment. Kind 1 opens a HalfProfileFragment options menu. Any other kind passes
 * ProfileFragment$showNotifyOptions$1 to FlowExtensions.withState with the ProfileFragment's view
 * model.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import navigation.ClubNavigator;

import com.lanvitia.android.core.ui.BaseFragment;

import kotlin.reflect.KProperty;
import state.FlowExtensions;

public final class ProfileOptionsClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Selects the branch and the cast of fragment. A wrong pairing throws ClassCastException.
     */
    public final int kind;

    public ProfileOptionsClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditNameFragment editNameFragment = (EditNameFragment) this.fragment;
                KProperty<Object>[] properties = EditNameFragment.$$delegatedProperties;
                // Goes through ClubNavigator rather than calling the fragment directly.
                ClubNavigator.navigateUp(editNameFragment);
                return;
            case 1:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                // The clicked view is passed on, so the menu is tied to the view that was tapped.
                halfProfileFragment.showOptionsMenu(view);
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                FlowExtensions.withState(profileFragment.getViewModel(), new ProfileFragment$showNotifyOptions$1(profileFragment));
                return;
        }
    }
}
