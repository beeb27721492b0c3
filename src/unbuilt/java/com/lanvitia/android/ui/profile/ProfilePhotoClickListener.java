/*
 * Click handler that selects a photo or profile action by kind. Kind 0 starts photo picking on an
 * EditPhotoFragment through its PhotoCreationFragment type. Kind 1 sends EmptyEvent to a
 * HalfProfileFragment's view model. Any other kind runs
 * ProfileFragment$showUsernameWarningDialog$1 through FlowExtensions.withState.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import app.action3.EmptyEvent;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.common.PhotoCreationFragment;

import state.FlowExtensions;

import kotlin.reflect.KProperty;
public final class ProfilePhotoClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Must match the fragment's real class, because each case casts fragment differently.
     */
    public final int kind;

    public ProfilePhotoClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast to EditPhotoFragment is checked at run time, and the result is then
                // used through its PhotoCreationFragment type for pickPhoto.
                PhotoCreationFragment editPhotoFragment = (EditPhotoFragment) this.fragment;
                KProperty<Object>[] properties = EditPhotoFragment.$$delegatedProperties;
                editPhotoFragment.pickPhoto();
                return;
            case 1:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                HalfProfileFragment.Companion companion = HalfProfileFragment.Companion;
                // The shared EmptyEvent.INSTANCE is sent, so no data from the click reaches the
                // view model.
                halfProfileFragment.getViewModel().handleAction(EmptyEvent.INSTANCE);
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                ProfileFragment.Companion companion2 = ProfileFragment.Companion;
                FlowExtensions.withState(profileFragment.getViewModel(), new ProfileFragment$showUsernameWarningDialog$1(profileFragment));
                return;
        }
    }
}
