/*
 * Loads the expanded emoji list for the state's club and emoji and keeps the loading flag and
 * emoji list in the Mavericks state in step with the request. A load starts once at construction,
 * and another starts for each LoadEvent on the actions flow. Both paths go through handleLoad,
 * which gets the repo lazily from the session component through a Hilt entry point.
 */
package com.lanvitia.dralerex.ui.expanded_emoji

import android.content.Context
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import expandedemoji.ExpandedEmojiState
import factory.HiltMavericksViewModelFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import session.SessionComponent as EvneDorEntryPoint
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.Action as Event

class EvneBexExpandedEmojiViewModel(
    initialState: ExpandedEmojiState,
    private val applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ExpandedEmojiState>(initialState) {

    // resolved from the session component on first use
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorEntryPoint::class.java).evneDorRepo()
    }

    init {
        actions.onEach {
            when (it) {
                is LoadEvent -> handleLoad()
            }
        }.launchIn(viewModelScope)
        // This first load runs without any LoadEvent, so the screen fetches as soon as the view
        // model exists; each later LoadEvent starts a further request.
        handleLoad()
    }

    internal object LoadEvent : Event

    private fun handleLoad() {
        suspend {
            // Both ids are read from the latest state when the suspend block runs, not when
            // handleLoad is called.
            val clubId = awaitState().clubId
            val emojiId = awaitState().emojiId
            evneDorRepo.getExpandedEmojis(emojiId, clubId)
        }.execute { result ->
            when (result) {
                is Success -> copy(emojis = result(), isLoading = false)
                else -> {
                    // Only a failure sends the user-facing error; a Loading result sets isLoading
                    // to true, and every other non-success result sets it to false while keeping
                    // the previous emojis.
                    if (result is Fail) {
                        sendEvent(ErrorMessage(applicationContext.getString(R.string.could_not_load_emojis)))
                    }
                    copy(isLoading = result is Loading)
                }
            }
        }
    }

    /**
     * The companion lets Mavericks build this view model through the Hilt factory, which supplies
     * the context and the session handler beyond the initial state.
     */
    companion object : MavericksViewModelFactory<EvneBexExpandedEmojiViewModel, ExpandedEmojiState> by HiltMavericksViewModelFactory(
        EvneBexExpandedEmojiViewModel::class.java
    )
}
