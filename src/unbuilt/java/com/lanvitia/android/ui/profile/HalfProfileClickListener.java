/*
 * Routes clicks on the half-profile sheet to one of three actions, chosen by the int type fixed at
 * construction and read in onClick. Type 0 closes the sheet and navigates to the next event's
 * screen. Type 1 shows a name warning dialog, but only for the viewer's own profile. Any other
 * type toggles following the payload's user. Each branch casts the untyped payload to the type it
 * expects, and the work in type 1 and the default branch is handed to CoroutineScopes.execute with
 * the fragment's view model.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.events.HalfEventArgs;

import app.di2.HalfprofileToHalfEventAction;
import app.action3.HalfProfileState2;
import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

public final class HalfProfileClickListener implements View.OnClickListener {
    public final int type;
    public final HalfProfileFragment fragment;
    /**
     * Untyped data for the branch: a HalfProfileState2 for types 0 and 1, and a UserProfile for
     * any other type.
     */
    public final Object payload;

    public  HalfProfileClickListener(HalfProfileFragment fragment, Object payload, int type) {
        this.type=type;
        this.fragment = fragment;
        this.payload = payload;
    }

    /**
     * Shortcut for type 1 that stores the state as the payload, so the name-warning branch can
     * cast it back.
     */
    public  HalfProfileClickListener(HalfProfileState2 state, HalfProfileFragment fragment) {
        this.type=1;
        this.payload = state;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type){
            case 0:{
                final HalfProfileFragment this$0 = this.fragment;
                // The payload must be a HalfProfileState2 here, or the cast throws
                // ClassCastException.
                final HalfProfileState2 state = (HalfProfileState2) this.payload;
                HalfProfileFragment.HalfProfileCompanion halfProfileCompanion = HalfProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(state, "$state");
                // Builds the navigation arguments from the next event, passing its club slug; the
                // event id is boxed only when nextEvent is present and passed as null otherwise.
                final HalfEventArgs args = new HalfEventArgs(null, state.nextEvent != null ? Integer.valueOf(state.nextEvent.eventId) : null, null, null, null, null, state.nextEvent.clubSlug, 61);
                // The sheet is dismissed first, and navigation then runs from the same fragment.
                this$0.dismiss();
                NavigationUtils.navigateTo(this$0, new HalfprofileToHalfEventAction(args), null);
                break;
            }
            case 1:{
                final HalfProfileState2 state = (HalfProfileState2) this.payload;
                final HalfProfileFragment this$03 = this.fragment;
                HalfProfileFragment.HalfProfileCompanion halfProfileCompanion2 = HalfProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // When isSelf is false the click is ignored and nothing is dispatched.
                if (state.isSelf) {
                    CoroutineScopes.execute(this$03.getViewModel(), new HalfProfileFragment$showNameWarningDialog$1(this$03));
                    break;
                }

                return;
            }
            default:{
                final HalfProfileFragment this$04 = this.fragment;
                // Every type other than 0 or 1 lands here, so the payload must be a UserProfile.
                final UserProfile profile = (UserProfile) this.payload;
                HalfProfileFragment.HalfProfileCompanion halfProfileCompanion3 = HalfProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                CoroutineScopes.execute(this$04.getViewModel(), new HalfProfileFragment$toggleFollowUser$1(this$04, profile));
                return;
            }
        }


    }
}
