/*
 * Routes clicks on the full profile screen to one of four coroutine blocks, chosen by the type
 * given at construction. Types 0 and 1 start navigation blocks, while type 2 and every other value
 * run blocks created for onViewCreated. Each branch hands its block and the fragment's view model
 * to CoroutineScopes.execute and uses only the fragment, never the clicked view.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import coroutines.CoroutineScopes;

public final class ProfileEditClickListener2 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own branches; any other value takes the default.
     */
    public final int type;
    public final ProfileFragment fragment;


    public  ProfileEditClickListener2(ProfileFragment fragment, int type) {
        this.type=type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type){
            case 0:{
                ProfileFragment this$0 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion = ProfileFragment.Companion;
                CoroutineScopes.execute(this$0.getViewModel(), new ProfileFragment$navigateToEditPhoto$1(this$0));
                break;
            }
            case 1:{
                final ProfileFragment this$02 = this.fragment;
                final ProfileFragment.ProfileCompanion profileCompanion2 = ProfileFragment.Companion;
                CoroutineScopes.execute(this$02.getViewModel(), new ProfileFragment$navigateToInstagram$1(this$02));


                break;
            }
            case 2:{
                final ProfileFragment this$03 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion3 = ProfileFragment.Companion;
                // This branch and the default both run onViewCreated blocks and differ only in
                // which block they start.
                CoroutineScopes.execute(this$03.getViewModel(), new ProfileFragment$onViewCreated$12$1(this$03));
                break;
            }
            default:{
                ProfileFragment this$04 = this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion4 = ProfileFragment.Companion;
                CoroutineScopes.execute(this$04.getViewModel(), new ProfileFragment$onViewCreated$17$1(this$04));
                break;
            }
        }


    }
}
