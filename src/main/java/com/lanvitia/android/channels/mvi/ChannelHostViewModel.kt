/*
 * Turns view actions into state changes and one-shot events for a channel host screen with paged
 * content. Actions are collected in viewModelScope for the lifetime of the view model. The
 * chatButtonSelected flag links two actions: OpenChat sets it, and a later OnPageSelected for page
 * 0 reads it to label the chat opening, then clears it. Every other action only forwards an event.
 */
package com.lanvitia.android.channels.mvi

import channelmvi.OpenChat
import app.action2.ChannelHostViewState
import app.action2.ClearChatAction
import channel.ClearChatEvent
import app.action2.NavigateToEvneBex
import app.action2.NavigatingToPage
import app.action2.OnPageSelected
import channel.ShowChatsEvent
import app.action2.ShowEvneBex
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import session.SessionComponent as UserScopeComponent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import com.airbnb.mvrx.withState
import util.channelViewModelOf
import viewmodel.BaseViewModel
import viewmodel.BannerEvent
import com.lanvitia.android.user.model.User

/**
 * Page index whose selection triggers the chat-opened log entry and resets chatButtonSelected.
 */
private const val DEFAULT_INDEX = 0
class ChannelHostViewModel(
    initialState: ChannelHostViewState,
    private val actionTrailRecorder: ActionTrailRecorder,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ChannelHostViewState>(initialState) {
    /**
     * The cast runs at construction, so a component of another type throws ClassCastException
     * there.
     */
    private val sessionComponent = sessionComponentHandler.component as UserScopeComponent

    init {
        actions.onEach { viewAction ->
            when (viewAction) {
                OpenChat -> {
                    // This builds a fresh state instead of copying, so any other state fields fall
                    // back to their constructor defaults.
                    setState { ChannelHostViewState(chatButtonSelected = true) }
                    postEvent(ShowChatsEvent)
                }

                ClearChatAction -> {
                    postEvent(ClearChatEvent)
                }

                is OnPageSelected -> {
                    if (viewAction.index == DEFAULT_INDEX) {
                        // With no channel view model, logging is skipped but the flag is still
                        // cleared.
                        val baseChannelViewModel = channelViewModelOf(sessionComponent)
                        if (baseChannelViewModel != null) {
                            // Logs that the chat page was opened for the current channel
                            withState(this, baseChannelViewModel) { state, controlState ->
                                val channelId = controlState.channel?.channelId ?: ""
                                // OpenChat followed by OnPageSelected(0) gives "tapped", while
                                // reaching page 0 without OpenChat gives "swiped".
                                val eventSource = if (state.chatButtonSelected) "tapped" else "swiped"

                                actionTrailRecorder.tracker.trackEvent(
                                    "ROOM_CHAT_OPENED",
                                    mapOf(
                                        "channel" to channelId,
                                        "is_replay" to controlState.isReplay.toString(),
                                        "enter_source" to eventSource
                                    )
                                )
                            }
                        }
                        // Clearing the flag means the next arrival at page 0 without OpenChat is
                        // reported as "swiped".
                        setState { ChannelHostViewState(chatButtonSelected = false) }
                    }
                    // Posted for every index, including page 0, after any logging and reset.
                    postEvent(NavigatingToPage(viewAction.index))
                }

                is ShowEvneBex -> {
                    postEvent(NavigateToEvneBex(viewAction.evneBexId))
                }
            }
        }.launchIn(viewModelScope)
    }

    /** The room host's request that the room chat open a user's profile (the chat screen collects it). */
    data class ShowUserProfile(val user: User) : BannerEvent

    /**
     * Mavericks builds this view model through the companion, which delegates to a Hilt-backed
     * factory.
     */
    companion object : MavericksViewModelFactory<ChannelHostViewModel, ChannelHostViewState> by HiltMavericksViewModelFactory<ChannelHostViewModel, ChannelHostViewState>(ChannelHostViewModel::class.java)
}
