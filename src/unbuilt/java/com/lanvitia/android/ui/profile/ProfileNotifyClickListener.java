/*
 * Maps clicks on the profile screen to four actions, chosen by the constructor's type. Type 0
 * sends a refresh action straight to the view model's dispatch, without a coroutine block. Types 1
 * and 2 run the notify-options and username-warning blocks through CoroutineScopes.execute. Any
 * other type navigates up out of the profile screen. No branch reads the clicked view.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import app.di2.ProfileRefreshAction;
import coroutines.CoroutineScopes;
import id.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNotifyClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0, 1 and 2 match by value, and everything else goes to the default.
     */
    public final int type;
    public final ProfileFragment fragment;

    public  ProfileNotifyClickListener(ProfileFragment fragment, int type) {
        this.type=type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type){
            case 0:{

                final ProfileFragment this$0 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // ProfileRefreshAction is a single shared instance, so every refresh click
                // dispatches the same object.
                this$0.getViewModel().dispatch(ProfileRefreshAction.INSTANCE);
                break;
            }
            case 1:{
                final ProfileFragment this$02 = this.fragment;

                ProfileFragment.ProfileCompanion profileCompanion2 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CoroutineScopes.execute(this$02.getViewModel(), new ProfileFragment$showNotifyOptions$1(this$02));

                break;
            }
            case 2:{
                final ProfileFragment this$03 = this.fragment;

                ProfileFragment.ProfileCompanion profileCompanion3 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                CoroutineScopes.execute(this$03.getViewModel(), new ProfileFragment$showUsernameWarningDialog$1(this$03));

                break;
            }
            default:{
                ProfileFragment this$04 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion4 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Pops back to the parent destination, just as ProfileMenuClickListener does for
                // the edit-username screen.
                NavigationUtils.navigateUp(this$04);

                break;
            }
        }


    }
}
