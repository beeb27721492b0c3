/*
 * Routes a topic tap. Users who can edit topics go to the topics composer with the full list, and
 * all others open the tapped topic with its logging context.
 */
package com.lanvitia.android.channels.mvi

import app.action2.NavigateToShowTopicsCompose
import app.action2.NavigateToTopic
import app.replay.ChannelState

internal class HandleTopicClickedLambda(private val model: ChannelViewModel, private val topicId: Int, private val loggingContext: Map<String, Any>) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState): Unit = with(state) {
            // On the edit path, topicId and loggingContext are not used.
            if (canEditTopics) {
                model.emit(NavigateToShowTopicsCompose(topics))
            } else {
                model.emit(NavigateToTopic(topicId = topicId, loggingContext = loggingContext))
            }

}
            }
