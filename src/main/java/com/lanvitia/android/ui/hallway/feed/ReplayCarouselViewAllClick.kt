/*
 * Handles the view-all tap on a replay carousel. It logs an analytics event with the carousel
 * title, then navigates to the expanded carousel screen, passing the title and replays as an
 * arguments bundle.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.navigation.NavOptions
import com.airbnb.mvrx.asMavericksArgs as asArgsBundle
import app.feed.items.FeedContent
import app.feed.items.ReplaySuggestionsFeedItem
import navigation.navigate
import com.lanvitia.app.R

class ReplayCarouselViewAllClick(
    private val fragment: FeedListFragment,
    private val carouselItem: FeedContent,
) : Function0<Unit> {
    override fun invoke() {
        fragment.actionTrailRecorder.analytics.logEvent(
            "carousel_view_all_tapped",
            mapOf(
                "title" to (carouselItem as ReplaySuggestionsFeedItem).title,
                "source" to 14,
            )
        )
        fragment.navigate(
            R.id.expanded_replay_carousel_fragment,
            ReplayCarouselArgs(
                title = carouselItem.title,
                replays = carouselItem.replays,
            ).asArgsBundle(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_left)
                .setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay)
                .setPopExitAnim(R.anim.slide_right)
                .build()
        )
    }
}
