package com.lanvitia.android.ui.channels

import app.action2.TopicClicked
import com.lanvitia.android.data.models.local.topic.Topic

/** A tap on one of the room's topics (the topic row): the room's view model hears which. */
internal class ChannelFragmentTopicClick(private val fragment: ChannelFragment) : (Topic) -> Unit {
    override fun invoke(topic: Topic) = fragment.viewModel.send(TopicClicked(topic.id, topic.loggingContext))
}
