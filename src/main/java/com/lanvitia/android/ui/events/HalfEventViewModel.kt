/*
 * A Mavericks view model for a single event's half-sheet: it loads the event, turns UI actions
 * into repository calls, and reports results as posted navigation or error events. State flows one
 * way: the load sets `event` and `isGoing`, a subscription on `event` derives `hasRoom` and
 * `canCreateRoom`, and the event cache's going-status map then keeps `isGoing` current. The action
 * handlers read those derived flags, so JoinOrCreateRoom does nothing useful until the event has
 * loaded. The event, club and channel repositories are taken from the session component once, at
 * construction.
 */
package com.lanvitia.android.ui.events

import actions.RsvpChanged
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.shared.auth.UserManager
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import session.SessionComponent
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import app.club.action.AcceptClubInvite
import halfevent.DeleteEventRequest
import actions.EventDeleted
import halfevent.EventUpdate
import halfevent.HalfEventState
import halfevent.JoinOrCreateRoom
import app.navigation.NavigateToChannel
import halfevent.ShowChannel
import halfevent.ShowClub
import session.SessionComponentHandler
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HalfEventViewModel(
    initialState: HalfEventState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    var userManager: UserManager
) : BaseViewModel<HalfEventState>(initialState) {

    private val sessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val eventRepo = sessionComponent.eventRepo()
    private val clubRepo = sessionComponent.clubRepo()
    private val channelRepo = sessionComponent.channelRepo()

    init {
        actions.onEach { event ->
            when (event) {
                is ShowChannel -> postEvent(NavigateToChannel(channelId = event.channel, sourceLocation = event.source))
                is EventUpdate -> setState {
                    // Only the description comes from the update; every other field of the loaded
                    // event is kept.
                    copy(event = event.event.copy(description = event.eventDescription))
                }
                is JoinOrCreateRoom -> withState { state ->
                    if (state.canCreateRoom) {
                        // canCreateRoom is false whenever hasRoom is true, so at most one branch
                        // runs, and neither runs when there is no room and one cannot be created.
                        createRoom(state.event)
                    } else if (state.hasRoom) {
                        jumpToRoom(state.event)
                    }
                }
                is AcceptClubInvite -> {
                    suspend { clubRepo.acceptClubInvite(event.clubId) }.execute {
                        if (it is Fail) {
                            postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                        }
                        // State is left as it was; execute serves only to run the call and surface
                        // a failure.
                        copy()
                    }
                }
                // The new status reaches the sheet through the event cache (below).
                is RsvpChanged -> withState { state ->
                    suspend { eventRepo.rsvpEvent(event.event.id, !state.isGoing, event.event.loggingContext) }.execute {
                        // The flipped status is what gets sent, and a failure leaves isGoing
                        // untouched because this block never changes it.
                        if (it is Fail) postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                        copy()
                    }
                }
                is DeleteEventRequest -> {
                    suspend { eventRepo.deleteEvent(event.event.id) }.execute {
                        // Loading emissions fall into the else branch and post nothing.
                        when (it) {
                            is Success -> postEvent(EventDeleted)
                            is Fail -> postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                            else -> {}
                        }
                        copy()
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Load the event by id, hash id or invite code
        val input = initialState.args
        suspend {
            // An explicit id in the args wins; otherwise the id of an event already in the initial
            // state is used, with the hash id and invite code passed alongside.
            eventRepo.getEvent(input.eventId ?: initialState.event?.id, input.eventHashId, input.inviteCode, input.loggingContext)
        }.execute {
            when (it) {
                is Success -> {
                    val loaded = it().event
                    // A null isRsvped counts as not going.
                    copy(event = loaded, isGoing = loaded.isRsvped ?: false)
                }
                is Fail -> {
                    postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                    copy()
                }
                else -> this
            }
        }

        onEach(HalfEventState::event) {
            if (it != null) {
                val club = it.club
                if (club != null && it.isClubVisible) {
                    postEvent(ShowClub(club))
                }
            }

            // Either a channel id or a channel URL counts as an existing room.
            val hasRoom = it?.channel != null || it?.channelUrl != null
            // Only hosts qualify, since isUserGoing checks the host list rather than isGoing. The
            // window is 30 minutes either side of the start, because the difference is absolute: a
            // start 20 minutes ago gives 1,200,000 ms, under 1,800,000, so true, while a start 40
            // minutes ahead gives false. A null start becomes Long.MAX_VALUE and always fails.
            val canCreateRoom = if (hasRoom || !isUserGoing(it)) {
                false
            } else {
                val timeStart = it?.timeStart
                val diff = if (timeStart != null) {
                    Duration.between(timeStart, OffsetDateTime.now()).toMillis().absoluteValue
                } else {
                    Long.MAX_VALUE
                }

                // Rooms can be created within 30 minutes of the event's start
                diff < TimeUnit.MINUTES.toMillis(30)
            }

            setState {
                copy(hasRoom = hasRoom, canCreateRoom = canCreateRoom)
            }
        }

        viewModelScope.launch {
            // Each emission maps event ids to going statuses. Only the entry for the shown event
            // is applied, and a missing entry leaves isGoing as it is.
            eventRepo.eventCache.goingStatuses.collect { map ->
                withState { state ->
                    state.event?.let { event -> map[event.id] }?.let {
                        setState { copy(isGoing = it) }
                    }
                }
            }
        }
    }

    private fun createRoom(event: EventInClub?) = withState { state ->
        if (state.createRoom !is Loading) {
            val club = event?.club
            suspend {
                // The hosts with non-null ids become the members of a public channel linked to the
                // event and its club.
                channelRepo.createChannel(
                    CreateChannelRequest(
                        isPrivate = false,
                        userIds = event?.hosts?.mapNotNull { it.id } ?: emptyList(),
                        clubId = club?.id,
                        eventId = event?.id,
                    )
                )
            }.execute { copy(createRoom = it) }
        }
    }

    private fun jumpToRoom(event: EventInClub?) {
        (event?.channel ?: event?.channelUrl)?.let {
            postEvent(NavigateToChannel.forChannelId(it, SourceLocation.BULLETIN))
        }
    }

    /**
     * False when the event or its host list is null.
     */
    fun isUserGoing(event: EventInClub?) = event?.hosts?.any { it.id == userManager.userId } ?: false

    companion object : MavericksViewModelFactory<HalfEventViewModel, HalfEventState> by HiltMavericksViewModelFactory(HalfEventViewModel::class.java)
}
