/*
 * Converts a clicked Topic into a TopicClicked action that carries only its id and logging
 * context, for the channelViewModel.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.TopicClicked
import com.lanvitia.android.data.models.local.topic.Topic

internal class TopicClickedHandler(private val fragment: ChannelFragment) : Function1<Topic, Unit> {

    override operator fun invoke(topic: Topic) = with(fragment) {
        channelViewModel.processAction(TopicClicked(topic.id, topic.loggingContext))
    }
}
