/*
 * Drives the expanded replay carousel screen by reacting to two kinds of dispatched actions:
 * saving or unsaving a replay, and deleting a share from a channel. Each action runs a suspend
 * repo call through Mavericks execute. On success, the reducer rewrites only the affected entries
 * of the replays list in state. On failure, it posts an error message and leaves state unchanged.
 * The current user id is stored once during init, before the action collection starts.
 */
package com.lanvitia.android.ui.hallway.feed

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.shared.auth.UserManager
import events.ChannelShareEvent as DeleteShareEvent
import actions.SaveReplay as ReplaySettingsEvent
import app.errors.ErrorMessageProvider
import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage as ShowErrorEvent
import app.accessibility.replaySaveStatusMessage as savedMessageEvent
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.lanvitia.android.ui.common.paging.replaceMatching as replaceIf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExpandedReplayCarouselViewModel(
    initialState: ExpandedReplayCarouselState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageProvider,
    private val resources: Resources,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<ExpandedReplayCarouselState>(initialState) {

    companion object :
        MavericksViewModelFactory<ExpandedReplayCarouselViewModel, ExpandedReplayCarouselState>
        by HiltMavericksViewModelFactory<ExpandedReplayCarouselViewModel, ExpandedReplayCarouselState>(
            ExpandedReplayCarouselViewModel::class.java
        ) {

        const val START_INDEX = 0
    }

    /**
     * Resolved from the session handler at construction, so both repos below are bound to that
     * session for the view model's lifetime; they must be declared after this property because
     * initializers run top to bottom.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val replayRepo: ReplayRepo = sessionComponent.replayRepo()
    private val channelRepo: ChannelRepo = sessionComponent.channelRepo()

    init {
        // Set once at creation and never refreshed here.
        setState {
            copy(currentUserId = userManager.currentUserId())
        }

        // Collection runs in viewModelScope and stops when the view model is cleared; actions of
        // any other type fall through to the empty branch and are ignored.
        actions.onEach { event ->
            when (event) {
                is ReplaySettingsEvent -> {
                    // Captured outside the suspend block so the reducer applies the same id and
                    // flag that were sent to the repo.
                    val channelId = event.id
                    val newVisibility = event.isSaved
                    suspend {
                        // Tracking runs only if the repo call returns normally; a throw skips it
                        // and reaches the Fail branch instead.
                        replayRepo.setReplaySaved(channelId, newVisibility)
                        actionTrailRecorder.trackReplaySaved(newVisibility, SourceLocation.REPLAYS_CAROUSEL_VIEW_ALL)
                    }.execute {
                        // execute invokes this reducer first with Loading and then with the final
                        // result, so the else branch keeps state untouched while the call is in
                        // flight.
                        when (it) {
                            is Success -> {
                                postEvent(savedMessageEvent(resources, newVisibility))
                                // Only the replay whose channel matches is rewritten, and its
                                // saved flag follows the value just sent, so the carousel
                                // reflects the change without a reload.
                                copy(
                                    replays = replays?.replaceIf(
                                        { m -> m.channel.channelId == channelId },
                                        { m -> m.copy(isSaved = newVisibility) }
                                    )
                                )
                            }
                            is Fail -> {
                                // State is returned unchanged, so the saved flag shown stays at
                                // its previous value.
                                postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                                this
                            }
                            else -> this
                        }
                    }
                }
                is DeleteShareEvent -> {
                    val channelId = event.channelId
                    val shareId = event.shareId

                    // The repo call receives the channel id, but the state update below matches
                    // only on shareId.
                    suspend {
                        channelRepo.deleteShare(channelId, shareId)
                    }.execute {
                        when (it) {
                            is Success -> {
                                // Any replay whose shares include shareId loses that share, for
                                // example ids [a, b] with shareId b become [a]; replays with null
                                // shares fail the == true check and are kept as is, and a null
                                // replays list stays null.
                                copy(
                                    replays = replays?.replaceIf(
                                        { m -> m.shares?.map { share -> share.id }?.contains(shareId) == true },
                                        { m -> m.copy(shares = m.shares?.filter { share -> share.id != shareId }) }
                                    )
                                )
                            }
                            is Fail -> {
                                // On failure the share list is left intact and only an error
                                // message is posted.
                                postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                                this
                            }
                            else -> this
                        }
                    }
                }
                else -> { }
            }
        }.launchIn(viewModelScope)
    }
}
