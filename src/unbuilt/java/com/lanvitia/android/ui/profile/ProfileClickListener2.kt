/*
 * One click listener whose branch is chosen by checkType. first and second are cast to the types
 * that branch expects, so a mismatched pairing throws ClassCastException when the view is clicked.
 */
package com.lanvitia.android.ui.profile

import android.view.View
import com.lanvitia.android.core.ui.RSVPButton
import com.lanvitia.android.data.models.local.user.UserInList
import extensions.FlowExtensions
import app.action3.HalfProfileState2
import app.di2.ProfileState2 as ProfileState
import app.action3.RsvpEvent

/**
 * Combined class for onclick listeners
 */

class ProfileClickListener2(val first: Any?, val second: Any?, val checkType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every checkType other than 0 or 1 is the RSVP case: first must be a ProfileState, second
        // a ProfileFragment, and v an RSVPButton whose checked state is sent.
        when (checkType) {
            // For 0, first is a FollowListFragment and second is the UserInList whose follow state
            // is toggled.
            0 -> {
                (first as FollowListFragment).viewModel.processAction(
                    FollowListViewModel.ToggleFollowUser(
                        userInList = second as UserInList
                    )
                )
            }//followListClickListeners

            1 -> {
                // shows the name warning dialog
                (first as HalfProfileState2).let {
                    val fragment = second as HalfProfileFragment
                    // The name warning dialog action runs only while the half-profile is expanded;
                    // otherwise the click does nothing.
                    if (it.expanded) FlowExtensions.withState(fragment.viewModel, showNameWarningDialogAction(fragment))
                }
            }

            else -> (first as ProfileState).let {
                (second as ProfileFragment).viewModel.processAction(
                    RsvpEvent(
                        event = it.joinedEvent,
                        rsvpState = (v as RSVPButton).isChecked
                    )
                )
            }//onRsvpClicked

        }
    }
}
