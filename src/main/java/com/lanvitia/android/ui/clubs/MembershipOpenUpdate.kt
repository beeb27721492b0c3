/*
 * Starts the membership-open change. The club id is read once here, so a null id throws before
 * anything is launched, and the request and its reducer share the same id.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class MembershipOpenUpdate(
    private val viewModel: ClubViewModel,
    private val isOpen: Boolean
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        val clubId = requireNotNull(state.clubId)
        with(viewModel) {
            suspend { membershipOpenRequest(viewModel, clubId, isOpen) }
                .execute(reducer = MembershipOpenResult(viewModel, clubId, isOpen))
        }
    }
}
