/*
 * Handles a long press on a profile setup action by opening an action sheet over the fragment,
 * with the sheet's callback built from the fragment and that action.
 */
package com.lanvitia.android.ui.setup;

import android.view.View;

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import intrinsics.Intrinsics;

import reflection.KProperty;

public final class ProfileSetupClearListener implements View.OnLongClickListener {
    public final ProfileSetupFragment fragment;
    public final ProfileSetupAction action;

    public ProfileSetupClearListener(ProfileSetupFragment profileSetupFragment, ProfileSetupAction profileSetupAction) {
        this.fragment = profileSetupFragment;
        this.action = profileSetupAction;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProfileSetupFragment profileSetupFragment = this.fragment;
        ProfileSetupAction profileSetupAction = this.action;
        Intrinsics.checkNotNullParameter(profileSetupFragment, "this$0");
        Intrinsics.checkNotNullParameter(profileSetupAction, "$action");
        KProperty<Object>[] properties = ProfileSetupFragment.delegatedProperties;
        // A new handler object is made on every long press, each one bound to the same fragment
        // and action.
        ActionSheetFragmentKt.showActionSheet(profileSetupFragment, new ProfileSetupFragment$handleClearAction$1(profileSetupFragment, profileSetupAction));
        // Returning true tells Android the long press was consumed, so the view does not treat it
        // as unhandled.
        return true;
    }
}
