/*
 * A navigation callback that, when run with a club view state, opens the grow-club flow for the
 * admin given at construction.
 */
package com.lanvitia.android.ui.clubs

import app.club.action.ActionGrowClub
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod
import com.lanvitia.android.ui.clubs.invites.GrowClubSource
import navigation.navigate

internal class AdminInviteAction(
    private val fragment: ClubFragment,
    private val admin: ClubWithAdmin
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        // Builds GrowClubArgs from the admin's id with the INVITE method and CLUB source, then
        // navigates to them through ActionGrowClub.
        fragment.navigate(ActionGrowClub(GrowClubArgs(admin.id, GrowClubMethod.INVITE, GrowClubSource.CLUB)), null)
    }
}
