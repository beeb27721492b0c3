/*
 * Opens the club screen for a tapped club and passes its arguments as a bundle.
 */
package com.lanvitia.android.ui.hallway.feed

import bundles.toBundle
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.app.R
import navigation.navigate

internal class ClubOpenClick(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        // The arguments hold the club id, the hallway as the source location, and the club's
        // logging context as the path.
        val args = ClubArgs(
            clubId = club.id,
            sourceLocation = SourceLocation.HALLWAY,
            path = club.loggingContext()
        )
        fragment.navigate(R.id.clubFragment, args.toBundle())
    }
}
