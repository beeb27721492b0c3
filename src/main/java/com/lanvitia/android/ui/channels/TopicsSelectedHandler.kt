/*
 * Forwards a selected list of topics, unchanged and possibly empty, to the fragment's view model
 * as a single UpdateTopics action.
 */
package com.lanvitia.android.ui.channels

import app.action2.UpdateTopics
import com.lanvitia.android.data.models.local.topic.Topic

internal class TopicsSelectedHandler(private val fragment: ChannelFragment) : (List<Topic>) -> Unit {
    override fun invoke(topics: List<Topic>) {
        fragment.viewModel.send(UpdateTopics(topics))
    }
}
