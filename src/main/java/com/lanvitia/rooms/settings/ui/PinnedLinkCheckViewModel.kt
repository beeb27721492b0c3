/*
 * Checks or saves a room's pinned link and reports the outcome only through one-shot events; the
 * view state is never changed. Each action from the actions flow leads to one repository call run
 * through Mavericks execute, or to an immediate event when the link is empty. Its result is mapped
 * to PinnedLinkChecked on success, a ShowErrorEvent on failure, or SharedInstance for any other
 * async state.
 */
package com.lanvitia.rooms.settings.ui

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.SharedInstance
import session.SessionComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.errors.ErrorMessageProvider
import factory.hiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lookup.find
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class PinnedLinkCheckViewModel @AssistedInject constructor(
    @Assisted initialState: PinnedLinkCheckViewState,
    private val errorMessageFactory: ErrorMessageProvider,
    private val resources: Resources,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<PinnedLinkCheckViewState>(initialState) {

    /**
     * Both repositories are taken from the session component once, at construction, and are reused
     * for every action.
     */
    private var channelRepo: ChannelRepo = sessionComponentHandler.find<SessionComponent>().channelRepo()
    private val userRepo: UserRepo = sessionComponentHandler.find<SessionComponent>().userRepo()

    init {
        // Actions are collected in viewModelScope, so handling stops when the view model is
        // cleared.
        actions.onEach { event ->
            when (event) {
                is CheckLink -> {
                    val link = event.link
                    // A null or empty link skips the server check and is reported as checked at
                    // once, passing the same null or empty value on.
                    if (link.isNullOrEmpty()) {
                        sendEvent(PinnedLinkChecked(event.link))
                    } else {
                        suspend {
                            userRepo.checkChannelLink(link)
                        }.execute {
                            // Execute reports Loading before the final result, so every check
                            // sends SharedInstance first and then either PinnedLinkChecked or an
                            // error event.
                            when (it) {
                                is Success -> sendEvent(PinnedLinkChecked(event.link))
                                is Fail -> {
                                    // The dont_support string is passed as both fallbacks, so it
                                    // is shown whenever chooseMessage finds no more specific text
                                    // for the error.
                                    val message = resources.getString(R.string.dont_support)
                                    sendEvent(
                                        ShowErrorEvent(
                                            errorMessageFactory.chooseMessage(
                                                it.error,
                                                message,
                                                message
                                            )
                                        )
                                    )
                                }
                                else -> sendEvent(SharedInstance)
                            }
                            // Returning the current state leaves the view state untouched; results
                            // reach the UI only through the events sent above.
                            this
                        }
                    }
                }
                is AddLinkToChannel -> {
                    // The args are read once from the current state, and the whole removal and add
                    // sequence uses that snapshot.
                    withState { state ->
                        suspend {
                            // Replace an existing pinned link before adding the new one
                            if (state.args.existingPinnedLink != null) {
                                // Removal runs before the add, so a failed removal throws, skips
                                // the add and ends in the Fail branch; with an empty new link this
                                // path just unpins the old link.
                                channelRepo.removeChannelLink(
                                    state.args.existingPinnedLink.linkId,
                                    requireNotNull(state.args.channelId)
                                )
                            }
                            if (!event.link.isNullOrEmpty()) {
                                // A null channelId makes requireNotNull throw inside the suspend
                                // block, and execute then reports it as Fail rather than crashing.
                                channelRepo.addChannelLink(event.link, requireNotNull(state.args.channelId))
                            }
                        }.execute { response ->
                            when (response) {
                                is Success -> sendEvent(PinnedLinkChecked(event.link))
                                is Fail -> {
                                    val message = resources.getString(R.string.dont_support)
                                    sendEvent(
                                        ShowErrorEvent(
                                            errorMessageFactory.chooseMessage(
                                                response.error,
                                                message,
                                                message
                                            )
                                        )
                                    )
                                }
                                else -> sendEvent(SharedInstance)
                            }
                            this
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Lets Mavericks create this view model through the Hilt assisted factory with the initial
     * state.
     */
    companion object :
        MavericksViewModelFactory<PinnedLinkCheckViewModel, PinnedLinkCheckViewState> by hiltMavericksViewModelFactory()
}
