/*
 * Opens the add/edit event destination for the picked event through the navigation helper, with
 * AddEditEventArgs packed into a bundle.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.navigation.NavOptions
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R
import fragmentargs.toArgsBundle
import id.NavigationUtils

/**
 * Navigate to the add/edit event screen for the event, sliding it up from the bottom.
 */
internal class AddEditEventAction(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(club: EventInClub) {
        // On entry the event screen slides up while the feed stays put; on pop the feed stays put
        // and the event screen slides down.
        NavigationUtils.navigate(
            fragment,
            R.id.addEditEventFragment,
            AddEditEventArgs(club).toArgsBundle(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_up)
                .setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay)
                .setPopExitAnim(R.anim.slide_down)
                .build()
        )
    }
}
