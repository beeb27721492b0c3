/*
 * Builds the reducer that folds the outcome of the topic update into state: failure raises an
 * error event and keeps the state, and success stores the topics.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.topic.Topic
import viewmodel.ShowErrorEvent
import mappers.toTopicItem

internal fun LiveControlModelUpdateTopics12(topics: List<Topic>, model: LiveControlModel): (LiveChannelState, Async<*>) -> LiveChannelState {
    return { oldState, response ->
        when (response) {
            is Fail -> {
                // The message comes from the model's errorMessageFactory and is sent as a one-off
                // event, not kept in state.
                model.sendEvent(ShowErrorEvent(model.errorMessageFactory.create(response.error)))
                oldState
            }
            is Success -> {
                // Maps the topics that were sent, not the response body, to items one by one;
                // loading and other results fall through unchanged.
                oldState.copy(topics = topics.map { toTopicItem(it) })
            }
            else -> oldState
        }
    }
}
