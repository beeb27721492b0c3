/*
 * Drives the channel-creation screen by loading creation targets into state at start and then
 * reacting to user actions that arrive on the events flow. An audience choice opens a follow-up
 * screen, or shows a disclaimer for the closed type. The link action requests a permalink, and the
 * event action creates a channel. Request results leave state unchanged and are reported as
 * one-off events such as PermalinkCreated, ChannelCreated or CreateChannelError.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.channels.model.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.app.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lib.app.core.di.user.UserComponentEntryPoint
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import viewmodel.BaseViewModel
import lib.app.core.ui.viewmodel.CreateChannelError
import lib.app.core.user.session.UserComponentHandler
import lib.app.rooms.setup.screen.AudienceTypeAction
import lib.app.rooms.setup.screen.ChannelCreated
import lib.app.rooms.setup.screen.ClosedAudienceContinue
import lib.app.rooms.setup.screen.CreateChannelState
import lib.app.rooms.setup.screen.CreateEventRoomAction
import lib.app.rooms.setup.screen.CreateLinkAction
import lib.app.rooms.setup.screen.OpenAudienceType
import lib.app.rooms.setup.screen.PermalinkCreated
import lib.util.common.di.entry.EntryPoints

class CreateChannelV2ViewModel(
    initialState: CreateChannelState,
    private val errorMessageFactory: ErrorMessageFactory,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<CreateChannelState>(initialState) {

    /**
     * Resolved once at construction from the entry point tied to the user component handler.
     */
    val channelRepo = EntryPoints.get(userComponentHandler, UserComponentEntryPoint::class.java).channelRepo()

    init {
        // Collected in viewModelScope for the life of the view model, and event types that no
        // branch matches are ignored.
        events.onEach { event ->
            when (event) {
                is CreateLinkAction -> createLink()
                is AudienceTypeAction -> {
                    val audienceType = event.audienceType

                    if (audienceType == AudienceType.Closed) {
                        handleClosedAudienceType()
                    } else {
                        sendEvent(OpenAudienceType(audienceType))
                    }
                }

                is CreateEventRoomAction -> handleCreateEventRoom(event)
            }
        }.launchIn(viewModelScope)

        // On success, the first returned event (or null when there are no events) and the club
        // list are copied into state. Loading and failure only update the request status and keep
        // the earlier event and clubs.
        suspend { channelRepo.getCreateChannelTargets() }.execute { response ->
            if (response is Success) {
                copy(
                    getCreateChannelTargets = response,
                    event = response.invoke().events.firstOrNull(),
                    clubs = response.invoke().clubs
                )
            } else {
                copy(getCreateChannelTargets = response)
            }
        }
    }

    private fun createLink() {
        withState {
            // The reducer returns the unchanged state, so only a successful result has an effect,
            // and a failure emits nothing.
            suspend { channelRepo.createPermalink() }.execute {
                if (it is Success) sendEvent(PermalinkCreated(it.invoke().link))

                this
            }
        }
    }

    private fun handleClosedAudienceType() {
        setState {
            copy(
                isDisclaimerVisible = true,
                disclaimerText = R.string.continue_ellipsis
            )
        }

        sendEvent(ClosedAudienceContinue)
    }

    private fun handleCreateEventRoom(event: CreateEventRoomAction) {
        // clubId is null when the event has no club, and it is sent together with the event id and
        // the HALLWAY source location.
        val clubId = event.eventInClub?.club?.id
        val eventId = event.eventInClub.id
        val request = CreateChannelRequest(
            false,
            false,
            sourceLocation = SourceLocation.HALLWAY,
            clubId = clubId,
            eventId = eventId,
        )

        suspend { channelRepo.createChannel(request) }.execute {
            // Loading and uninitialized results fall into the empty branch, and every branch
            // returns this, so this request never changes the screen state.
            when (it) {
                is Success -> sendEvent(ChannelCreated(it.invoke()))
                is Fail -> sendEvent(CreateChannelError(errorMessageFactory.create(it.error)))
                else -> {}
            }

            this
        }
    }

    /**
     * Delegates view model creation for this class to HiltMavericksViewModelFactory.
     */
    companion object :
        MavericksViewModelFactory<CreateChannelV2ViewModel, CreateChannelState> by HiltMavericksViewModelFactory(
            CreateChannelV2ViewModel::class.java
        )
}
