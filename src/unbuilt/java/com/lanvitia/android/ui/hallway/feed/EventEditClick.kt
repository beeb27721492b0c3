/*
 * Opens the add/edit event screen for the tapped event and passes the event in as AddEditEventArgs
 * turned into a bundle.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.navigation.NavOptions
import bundles.toBundle
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R
import navigation.navigate

internal class EventEditClick(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(item: EventInClub) {
        // On entry this screen plays slide_up, and when popped it plays slide_down; the screen
        // beneath plays stay on both its exit and its pop-enter.
        fragment.navigate(
            R.id.addEditEventFragment,
            AddEditEventArgs(item).toBundle(),
            navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_up)
                .setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay)
                .setPopExitAnim(R.anim.slide_down)
                .build()
        )
    }
}
