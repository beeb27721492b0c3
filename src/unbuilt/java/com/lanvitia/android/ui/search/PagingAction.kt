/*
 * Runs one of three Explore topic actions chosen by an integer label: recording a trail entry,
 * sending a click to the view model, or navigating to the topic page.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.core.navigation.navigate
import com.lanvitia.android.data.models.explore.TopicItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.topics.TopicPageArgs

class PagingAction(val label: Int, private val fragment: ExploreFragment, private val value: TopicItem) : () -> Unit {
    override fun invoke() {
        // Label 0 records the trail, 1 dispatches TopicClicked and 2 opens the topic page; any
        // other label throws.
        when (label) {
            0 -> {
                fragment.actionTrailRecorder.record(SourceLocation.EXPLORE, value.loggingContext)
            }
            1 -> {
                fragment.viewModel.processAction(TopicClicked(value))
            }
            2 -> {
                // The page arguments carry only the topic id.
                val args = TopicPageArgs(value.topic.id)
                fragment.navigate(OpenTopicPage(args))
            }
            else -> throw NullPointerException()
        }
    }
}
