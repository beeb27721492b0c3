package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.app.R
import navigation.navigate

/** Opens the full list of upcoming events from the hallway's events card. */
internal class HallwayEventViewAllClick(private val fragment: FeedListFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.eventsFragment)
    }
}
