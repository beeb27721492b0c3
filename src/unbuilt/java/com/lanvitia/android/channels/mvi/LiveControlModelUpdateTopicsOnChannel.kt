/*
 * Sends the state's channel id and only the ids of the given topics to
 * topicRepo.updateChannelTopics, and returns its result.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.topic.Topic

internal suspend fun LiveControlModel.updateTopicsOnChannel(state: LiveChannelState, topics: List<Topic>) =
    topicRepo.updateChannelTopics(
        state.getChannelId(),
        topics.map { it.id }
    )
