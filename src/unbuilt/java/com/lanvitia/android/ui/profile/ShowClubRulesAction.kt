/*
 * Turns a club selection into a ShowClubRules dispatch on the profile fragment's view model.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import profilemodel.ShowClubRules

internal class ShowClubRulesAction(private val fragment: ProfileFragment) : (Club) -> Unit {
    override fun invoke(club: Club) {
        fragment.viewModel.dispatch(ShowClubRules(club))
    }
}
