/*
 * Click handler that carries two untyped values, first and second, and uses kind to decide both
 * their types and the action. Kind 0 sends AcceptClubRulesAndJoin for a club to a club list view
 * model. Kind 1 opens the name warning through the half profile view model, but only when the
 * sheet is expanded.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import app.action3.AcceptClubRulesAndJoin;
import app.action3.HalfProfileState2;
import app.di2.ProfileState2;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;

import state.FlowExtensions;

public final class ProfileClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * Decides which casts onClick applies to first and second. A mismatch throws
     * ClassCastException.
     */
    public final int kind;

    public ProfileClickListener(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubListFragment clubListFragment = (ClubListFragment) this.first;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.second;
                // The club in second is wrapped in AcceptClubRulesAndJoin and passed to
                // getViewModel10's handleAction.
                clubListFragment.getViewModel10().handleAction(new AcceptClubRulesAndJoin(clubWithAdmin));
                return;
            case 1:
                HalfProfileState2 halfProfileState2 = (HalfProfileState2) this.first;
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.second;
                HalfProfileFragment.Companion companion2 = HalfProfileFragment.Companion;
                // When the state is not expanded, the click does nothing.
                if (!halfProfileState2.expanded) {
                    return;
                }
                // Hands the view model and a HalfProfileFragment$showNameWarningDialog$1 callback
                // to FlowExtensions.withState.
                FlowExtensions.withState(halfProfileFragment.getViewModel(), new HalfProfileFragment$showNameWarningDialog$1(halfProfileFragment));
                return;
            // Any kind other than 0 or 1 lands here. In that case first is a ProfileFragment and
            // second a ProfileState2.
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.first;
                ProfileState2 profileState = (ProfileState2) this.second;
                ProfileFragment.Companion companion3 = ProfileFragment.Companion;
                // Opens the follow list for the state's user with the MUTUAL_FOLLOWS type.
                profileFragment.navigateToFollowList(profileState.user, FollowListType.MUTUAL_FOLLOWS);
                return;
        }
    }
}
