/*
 * Derives the title and logged-in flag for a screen listing a profile's clubs, once, when the view
 * model is built. The init block reads the profile from the initial state, checks it against the
 * current user and writes both values back.
 */
package com.lanvitia.android.ui.profile

import android.content.res.Resources
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import lib.clubhouse.android.core.firstName
import viewmodel.BaseViewModel
import factory.HiltMavericksViewModelFactory
import lib.clubhouse.android.features.profile.ViewAllClubsState

class ViewAllClubsViewModel(
    initialState: ViewAllClubsState,
    private var userManager: UserManager,
    private val resources: Resources,
    ) : BaseViewModel<ViewAllClubsState>(initialState) {

    init {
        // Inside the reducer, this is the current state, so userProfile comes from the initial
        // state.
        setState {
            // True only when the profile's id equals the id the user manager reports for the
            // current user.
            val userIsLoggedInUser = this.userProfile?.id == userManager.currentUserId()
            copy(
                // The profile's own clubs title wins; otherwise "your clubs" or the owner's first name.
                title = if (this.userProfile!!.clubsTitle.isNullOrEmpty()) {
                    if (userIsLoggedInUser) resources.getString(R.string.your_clubs)
                    else resources.getString(R.string.someone_clubs, this.userProfile!!.firstName())
                } else {
                    // Reached only when isNullOrEmpty returned false, so clubsTitle is non-null
                    // here.
                    this.userProfile!!.clubsTitle!!
                },
                userIsLoggedInUser = userIsLoggedInUser
            )
        }
    }

    /**
     * Construction goes through HiltMavericksViewModelFactory, which supplies userManager and resources.
     */
    companion object : MavericksViewModelFactory<ViewAllClubsViewModel, ViewAllClubsState> by HiltMavericksViewModelFactory(ViewAllClubsViewModel::class.java)
}
