/*
 * Handles three kinds of profile-screen clicks, chosen by the constructor's type. Type 0 runs the
 * name-warning block through CoroutineScopes.execute, and type 1 opens the settings destination
 * with slide animations. Any other type runs an onViewCreated block that also receives the clicked
 * view.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.navigation.NavOptions;

import com.lanvitia.app.R;

import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

public final class ProfileSettingsClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; any other value takes the default branch.
     */
    public final int type;
    public final ProfileFragment fragment;

    public  ProfileSettingsClickListener(ProfileFragment fragment, int type) {
        this.type=type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type){
            case 0:{
                ProfileFragment this$0 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CoroutineScopes.execute(this$0.getViewModel(), new ProfileFragment$showNameWarningDialog$1(this$0));
                break;
            }
            case 1:{
                ProfileFragment this$02 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion2 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Uses the same animation set as the profile menu: slide_left and stay on enter
                // and exit, stay and slide_right on pop, with a popUpTo id of -1 so no destination
                // is popped.
                NavigationUtils.navigate$default(this$02, R.id.settingsFragment, null, new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);

                break;
            }

            default:{
                final ProfileFragment this$03 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion3 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only this branch passes the clicked view on, so the block can work with the
                // widget that was tapped.
                CoroutineScopes.execute(this$03.getViewModel(), new ProfileFragment$onViewCreated$18$1(this$03, view));

                break;
            }
        }


    }
}
