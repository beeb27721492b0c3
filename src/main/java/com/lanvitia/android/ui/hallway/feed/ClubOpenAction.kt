/*
 * Navigates from the hallway feed to the club destination, tagging the arguments with the hallway
 * source location and the club's logging context.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.app.R
import com.airbnb.mvrx.asMavericksArgs as toArgsBundle
import id.NavigationUtils

/**
 * Open the club's page.
 */
internal class ClubOpenAction(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        // toArgsBundle is Mavericks's asMavericksArgs under an alias, so ClubArgs reaches the
        // destination as its Mavericks arguments Bundle.
        NavigationUtils.navigate(
            fragment,
            R.id.clubFragment,
            ClubArgs(
                club.id,
                null,
                null,
                false,
                false,
                SourceLocation.HALLWAY,
                club.loggingContext
            ).toArgsBundle()
        )
    }
}
