/*
 * Dispatches clicks on the half-profile view's controls to one of four actions, chosen by the type
 * passed to the constructor. Type 0 and any type above 2 run blocks through
 * CoroutineScopes.execute with the fragment's view model. Type 1 navigates to settings, and type 2
 * opens the fragment's menu anchored to the clicked view. Only type 2 and the default branch use
 * the clicked view.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.lanvitia.app.R;

import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

public final class HalfProfileSetupClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * negatives included, falls to the default.
     */
    public final int type;
    public final HalfProfileFragment fragment;

    public  HalfProfileSetupClickListener2(HalfProfileFragment fragment, int type) {

        this.type=type;
        this.fragment = fragment;
    }



    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {

        switch (this.type){
            case 0:{
                HalfProfileFragment this$0 = this.fragment;

            Intrinsics.checkNotNullParameter(this$0, "$this_setUpViews");
                CoroutineScopes.execute(this$0.getViewModel(), new HalfProfileUtil$setUpViews$14$1(this$0));

                break;
            }
            case 1:{
                HalfProfileFragment this$02 = this.fragment;

                Intrinsics.checkNotNullParameter(this$02, "$this_setUpViews");

                // An action-only direction carries no arguments, so the settings screen opens with
                // none.
                NavigationUtils.navigateTo(this$02, new ActionOnlyNavDirections(R.id.action_halfProfileFragment_to_settingsFragment), null);

                break;
            }
            case 2:{
                HalfProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "$this_setUpViews");
                View view2 = view;
                Intrinsics.checkNotNullExpressionValue(view2, "it");
                // The clicked view is the anchor for the menu, which is why it was checked for
                // null just above.
                this$03.showMenu(view2);
                break;
            }
            default:{
                final HalfProfileFragment this$04 = this.fragment;

                Intrinsics.checkNotNullParameter(this$04, "$this_setUpViews");
                // Unlike case 0, this block receives the clicked view as well as the fragment.
                CoroutineScopes.execute(this$04.getViewModel(), new HalfProfileUtil$setUpViews$10$1(this$04, view));
                break;
            }
        }


    }
}
