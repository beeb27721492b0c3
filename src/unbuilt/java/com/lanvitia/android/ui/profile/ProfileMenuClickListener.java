/*
 * Serves both the profile screen and the edit-username screen from one listener. It holds the
 * fragment as a BaseFragment and casts it in each branch. Types 0 to 3 treat it as a
 * ProfileFragment: type 0 navigates with slide animations, and types 1 to 3 run the follow-toggle,
 * name-warning and menu blocks through CoroutineScopes.execute. Any other type treats it as an
 * EditUsernameFragment and navigates up. The type must match the fragment's real class, or the
 * cast throws ClassCastException.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.navigation.NavOptions;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import id.NavigationUtils;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as the common base type so both fragment kinds fit; each branch downcasts it.
     */
    public final BaseFragment fragment;


    public  ProfileMenuClickListener(BaseFragment fragment, int type) {
        this.type=type;
        this.fragment = fragment;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type){
            case 0:{
                ProfileFragment this$0 = (ProfileFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The NavOptions use slide_left and stay as the enter and exit animations, and
                // stay and slide_right as the pop animations, so going back slides the screen out
                // to the right; a popUpTo id of -1 means no destination is popped.
                NavigationUtils.navigate$default(this$0, R.id.branoRenFragment, null, new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
                return;
            }
            case 1:{
                final ProfileFragment this$02 = (ProfileFragment) this.fragment;

                ProfileFragment.ProfileCompanion profileCompanion = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CoroutineScopes.execute(this$02.getViewModel(), new ProfileFragment$toggleFollowUser$1(this$02));
                return;
            }
            case 2:{
                final ProfileFragment this$03 = (ProfileFragment)this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion2 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                CoroutineScopes.execute(this$03.getViewModel(), new ProfileFragment$showNameWarningDialog$1(this$03));
                return;
            }
            case 3:{
                ProfileFragment this$04= (ProfileFragment)this.fragment;
                ProfileFragment.ProfileCompanion profileCompanion3 = ProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The clicked view is handed to the menu block, so it is checked for null first.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                CoroutineScopes.execute(this$04.getViewModel(), new ProfileFragment$showMenu$1(this$04, view));
                return;
            }
            default:{
                EditUsernameFragment this$05 = (EditUsernameFragment)this.fragment;
                KProperty<Object>[] kPropertyArr = EditUsernameFragment.delegatedProperties;

                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Leaves the edit-username screen for its parent destination.
                NavigationUtils.navigateUp(this$05);
                return;
            }
        }



    }
}
