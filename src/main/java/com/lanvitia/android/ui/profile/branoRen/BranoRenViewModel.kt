/*
 * Drives the saved-replays screen: on creation it records the current user, starts listening for
 * actions, loads the saved list and the suggested replays, and logs an open event. Each request
 * runs as a suspend block through execute, whose reducer turns Loading, Success and Fail into
 * state and sends an error message effect on failure. Refresh reloads the saved list, and a save
 * action calls the repository and then patches both lists. All three requests write the same
 * isLoading flag.
 */
package com.lanvitia.android.ui.profile.branoRen

import android.content.res.Resources
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.auth.UserManager
import app.accessibility.replaySaveStatusMessage
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import actions.SaveReplay as ChannelSaveEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import app.branoren.BranoRenViewState as BranoRenState
import com.lanvitia.android.ui.common.paging.replaceMatching as updateIf
import app.feed.items.ReplaySuggestionsFeedItem as ReplaysItem

class BranoRenViewModel(
    initialState: BranoRenState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    private val actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<BranoRenState>(initialState) {

    /**
     * Session-scoped dependencies come from this entry point, so it must be declared before the
     * repository and feed source fields that read from it.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)

    private val replayRepo = sessionComponent.replayRepo()
    private val feedDataSource = sessionComponent.feedDataSource()

    companion object : MavericksViewModelFactory<BranoRenViewModel, BranoRenState> by HiltMavericksViewModelFactory<BranoRenViewModel, BranoRenState>(
        BranoRenViewModel::class.java
    )

    init {
        setState { copy(currentUserId = userManager.currentUserId()) }

        // Actions other than Refresh and the save event fall through the when and are ignored.
        actions.onEach {
            when (it) {
                is Refresh -> {
                    loadBranoRen(forceRefresh = true)
                }
                is ChannelSaveEvent -> {
                    toggleReplaySaveStatus(it.id, it.isSaved)
                }
            }
        }.launchIn(viewModelScope)
        // The listener is attached before the first loads start; this first load accepts cached
        // data.
        loadBranoRen(forceRefresh = false)
        loadSuggestedReplays()
        actionTrailRecorder.eventLogger.logEvent("replay_event_saved_replays_opened", mapOf("source" to 36))
    }

    private fun toggleReplaySaveStatus(id: String, saved: Boolean) {
        // The state read here is a snapshot from before the request; the unsave branch builds its
        // list from the state at completion, not from it.
        withState { state ->
            suspend {
                // If this call throws, tracking is skipped and the reducer gets Fail, so neither
                // list changes.
                replayRepo.setReplaySaved(id, saved)
                actionTrailRecorder.trackReplaySaved(saved, SourceLocation.SAVED_REPLAYS)
            }.execute {
                when (it) {
                    is Success -> {
                        sendEffect(replaySaveStatusMessage(resources, saved))
                        // Only suggested entries whose channelId matches get the new flag; a null
                        // suggestion list stays null. For example, with suggestions a and b,
                        // saving b marks only b as saved.
                        val updatedSuggestedReplays = suggestedReplays?.let { replays ->
                            replays.updateIf({ replay -> replay.channel.channelId == id }) { replay ->
                                replay.copy(isSaved = saved)
                            }
                        }
                        // Saving does not add the replay to branoRen; only the suggested
                        // copy's flag changes.
                        if (saved) {
                            copy(suggestedReplays = updatedSuggestedReplays, isLoading = false)
                        } else {
                            // Unsaved replays are dropped from the current list
                            val newList = branoRen?.filterNot { replay -> replay.channel.channelId == id }
                            copy(suggestedReplays = updatedSuggestedReplays, branoRen = newList, isLoading = false)
                        }
                    }
                    is Fail -> {
                        // On failure the lists keep their earlier contents, so the screen still
                        // shows the replay in its previous state.
                        sendEffect(ErrorMessage(errorMessageFactory.messageFor(it.error)))
                        copy(isLoading = false)
                    }
                    else -> copy(isLoading = it is Loading)
                }
            }
        }
    }

    private fun loadBranoRen(forceRefresh: Boolean) {
        suspend {
            // Refresh skips the cache so the user sees the server's current list.
            val strategy = if (forceRefresh) CacheStrategy.NETWORK_ONLY else CacheStrategy.CACHE_IF_PRESENT
            replayRepo.getBranoRen(strategy)
        }.execute {
            when (it) {
                is Success -> {
                    // The whole saved list is replaced, which drops any local removals made by the
                    // unsave branch in the meantime.
                    copy(branoRen = it().replays, isLoading = false)
                }
                is Fail -> {
                    sendEffect(ErrorMessage(errorMessageFactory.messageFor(it.error)))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = it is Loading)
            }
        }
    }

    private fun loadSuggestedReplays() {
        // getOrThrow turns a failed feed result into a thrown error, so execute reports it as
        // Fail.
        suspend { feedDataSource.getFeed(CacheStrategy.CACHE_IF_PRESENT, null, null).getOrThrow() }.execute {
            if (it is Fail) {
                sendEffect(ErrorMessage(errorMessageFactory.messageFor(it.error)))
            }
            // Only the replays of the first suggestions item in the feed are kept. While loading
            // or after a failure, it() carries no value, so the suggestions are cleared.
            copy(
                suggestedReplays = it()?.items?.filterIsInstance<ReplaysItem>()?.firstOrNull()?.replays,
                isLoading = it is Loading
            )
        }
    }

    /**
     * Sent by the screen to force a network reload of the saved list.
     */
    object Refresh : Action
}
