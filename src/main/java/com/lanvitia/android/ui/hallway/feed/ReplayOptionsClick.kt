/*
 * Toggles whether a replay is saved by sending the feed view model a save event with the replay's
 * channel id and the opposite of its current isSaved flag.
 */
package com.lanvitia.android.ui.hallway.feed

import actions.SaveReplay as ReplaySettingsEvent
import com.lanvitia.android.data.models.local.replay.SimpleReplay

class ReplayOptionsClick(private val fragment: FeedListFragment) :
    Function1<SimpleReplay, Unit> {
    override fun invoke(p1: SimpleReplay) {
        fragment.feedListViewModel.processAction(ReplaySettingsEvent(p1.channel.channelId, !p1.isSaved))
    }
}
