/*
 * Shows a lazily built bottom sheet for a hangout bar item, under a tag made from a fixed prefix
 * and the item's id.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar

class HangoutBarEvneBexClick(private val fragment: FeedListFragment) :
    Function1<EvneBexInHangoutBar, Unit> {
    override fun invoke(p1: EvneBexInHangoutBar) {
        fragment.navigationViewModel.showLazyBottomSheet(
            "social_club_${p1.evneBexId}",
            HangoutBarEvneBexSheet(p1)
        )
    }
}
