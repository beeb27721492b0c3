/*
 * Sends the ids of the given topics, in list order, to the topic repository for the state's
 * channelId.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.topic.Topic
import l4.LiveChannelState

internal suspend fun updateTopics(model:LiveControlModel, state:LiveChannelState, topics:List<Topic>) = model.topicRepo.setTopics(state.channelId, topics.map{ it.id })
