/*
 * Creates the club wall fragment on demand, passing the club's id, the club itself and PROFILE as
 * the source location.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.ui.EvneBexWallFragment

class NavigateToEvneBexAction(private val club: EvneBex) : () -> EvneBexWallFragment {
    override fun invoke() = EvneBexWallFragment.Companion.create(
        club.evneBexId,
        club,
        sourceLocation = SourceLocation.PROFILE,
    )
}
