/*
 * Drives a room-creation screen. UI events from the events flow are folded into
 * CreateChannelState, and a create event turns the current state into a CreateChannelRequest sent
 * through the channel repository, with the result stored back in state. At construction it also
 * watches the repository's current channel, loads a channel into creation, sets the replays
 * default from a feature flag and records the screen opening. All collection runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package com.lanvitia.android.ui.creation

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.Analytics
import com.lanvitia.analytics.actiontrail.ActionTrailRecorder
import com.lanvitia.android.channels.model.AudienceType
import com.lanvitia.android.channels.model.ClubAudience
import viewmodel.BaseViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.di.entrypoints.ChannelRepoComponent
import factory.HiltMavericksViewModelFactory
import com.lanvitia.android.features.creation.AudienceChangedEvent
import com.lanvitia.android.features.creation.ClubChangedEvent
import com.lanvitia.android.features.creation.CreateChannelState
import com.lanvitia.android.features.creation.CreateRoomEvent
import com.lanvitia.android.features.creation.ReplaysFlagChangedEvent
import com.lanvitia.android.features.creation.TitleChangedEvent
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.user.UserComponent
import com.lanvitia.android.user.handler.UserComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import s0.j.e.h1.p.j

class CreateChannelViewModel(
    initialState: CreateChannelState,
    userComponentHandler: UserComponentHandler,
    analytics: Analytics,
    val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<CreateChannelState>(initialState) {
    /**
     * Both the repository and the feature flags are fetched once at construction through
     * userComponentHandler.
     */
    var channelRepo: ChannelRepo =
        j.U0(userComponentHandler, ChannelRepoComponent::class.java).getChannelRepo()

    val featureFlags: FeatureFlags =
        j.U0(userComponentHandler, UserComponent::class.java).getFeatureFlags()

    /**
     * Mavericks looks for this companion to build instances, and all creation is handed to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<CreateChannelViewModel, CreateChannelState> by HiltMavericksViewModelFactory<CreateChannelViewModel, CreateChannelState>(
            CreateChannelViewModel::class.java
        )

    init {
        events.onEach { event ->
            when (event) {
                is CreateRoomEvent -> {
                    // This is recorded before the state check, so repeated taps are still recorded
                    // even when no request is sent.
                    actionTrailRecorder.record("CREATE_ROOM")
                    withState { state ->
                        if (state.response is s0.b.b.j<*>) {
                            // When the stored response is already of this type, the tap returns
                            // without building or sending another request.
                            return@withState
                        }

                        // Social sets isSocial, Closed sets isPrivate, and any other audience
                        // leaves both false.
                        val isSocial =
                            state.audience == AudienceType.Social
                        val isPrivate =
                            state.audience == AudienceType.Closed
                        val userIds =
                            state.users.map { it.id }

                        // A club audience supplies its own club id. Otherwise the id comes from
                        // the event's eventInClub, and it is null when that value or its club is
                        // null.
                        val clubId = when (state.audience) {
                            is ClubAudience -> state.audience.club.id
                            else -> event.eventInClub?.club?.id
                        }
                        val eventId =
                            event.eventInClub?.eventId

                        val request = CreateChannelRequest(
                            isSocial = isSocial,
                            isPrivate = isPrivate,
                            userIds = userIds,
                            clubId = clubId,
                            eventId = eventId,
                            topic = state.title,
                            record = state.replaysEnabled,
                            sourceLocation = SourceLocation.HALLWAY
                        )

                        // execute writes each async state of the call into response, the
                        // in-progress state first and then the success or failure.
                        suspend { channelRepo.createChannel(request) }.execute {
                            copy(response = it)
                        }
                    }
                }
                is AudienceChangedEvent -> {
                    // Users are cleared on every audience change, so ids picked under the old
                    // audience are not sent with the new one.
                    setState { copy(audience = event.audience, users = emptyList()) }
                }
                is TitleChangedEvent -> {
                    setState { copy(title = event.title) }
                }
                is ClubChangedEvent -> {
                    setState { copy(users = event.users) }
                }
                is ReplaysFlagChangedEvent -> {
                    setState { copy(replaysEnabled = event.replaysEnabled) }
                }
            }
        }.launchIn(viewModelScope)

        channelRepo.currentChannel
            .onEach {
                setState {
                    // This is true for any non-null current channel and turns false again once the
                    // channel becomes null.
                    copy(channelLoaded = it != null)
                }
            }.launchIn(viewModelScope)

        suspend { channelRepo.loadChannel() }.execute { copy(creation = it) }

        setState {
            // Replays start enabled unless ReplaysDefaultOff is on, and this replaces whatever
            // replaysEnabled the initial state held.
            copy(replaysEnabled = !featureFlags.isEnabled(Flag.ReplaysDefaultOff))
        }

        // This is tracked once for each view model created.
        analytics.track("StartNewRoom-Tap")
        actionTrailRecorder.record("START_NEW_ROOM_TAP")
    }
}
