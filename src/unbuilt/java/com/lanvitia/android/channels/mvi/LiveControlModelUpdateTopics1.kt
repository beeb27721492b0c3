/*
 * Builds a callback that runs the channel topic update as an async call on the model and passes
 * the outcome to the LiveControlModelUpdateTopics12 reducer.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.topic.Topic

internal fun LiveControlModelUpdateTopics1(topics: List<Topic>, model: LiveControlModel): (LiveChannelState) -> Unit {
    return { oldState ->
        with(model) {
            // The suspend block captures oldState, so the channel id comes from the state at the
            // moment the callback runs.
            suspend { updateTopicsOnChannel(oldState, topics) }.execute(
                reducer = LiveControlModelUpdateTopics12(topics, model)
            )
        }
    }
}
