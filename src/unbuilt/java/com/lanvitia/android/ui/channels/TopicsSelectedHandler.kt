package com.lanvitia.android.ui.channels

import app.channel.action.UpdateTopics

/**
 * Forwards the selected topic list unchanged; an empty list is passed through as is.
 */
internal class TopicsSelectedHandler(private val fragment: ChannelFragment) : (List<String>) -> Unit {
    override fun invoke(topics: List<String>) {
        fragment.viewModel().dispatch(UpdateTopics(topics))
    }
}
