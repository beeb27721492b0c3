/*
 * Applies a list of topics to a live channel: it runs UpdateTopicsLoading with the model and the
 * current state, then folds the result back into a LiveChannelState.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.topic.Topic
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import l4.LiveChannelState
import topic.toSimpleTopic

class UpdateTopicsAction(private val model: LiveControlModel, private val topics: List<Topic>) : (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {

        // The with(model) scope lets execute resolve against the model's members.
        with(model) {
            UpdateTopicsLoading(model, state, topics).execute { response ->
                // On failure only an error is shown; on success the state takes the new topics.
                when (response) {
                    is Fail -> {
                        model.postEvent(ErrorMessage(model.errorMessageFactory.create(response.error)))
                        this
                    }
                    is Success -> copy(topics = this@UpdateTopicsAction.topics.map {
                        it.toSimpleTopic()
                    })
                    else -> this
                }
            }
        }
    }
}
