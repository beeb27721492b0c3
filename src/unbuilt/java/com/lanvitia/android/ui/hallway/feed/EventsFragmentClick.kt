/*
 * Navigates the fragment to the events screen when invoked.
 */
package com.lanvitia.android.ui.hallway.feed

import app.nav.navigate
import com.lanvitia.app.R

class EventsFragmentClick(private val fragment: FeedListFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.navigate(R.id.eventsFragment)
    }
}
