/*
 * Drives the start-a-room screen. On construction it loads creation targets from the channel
 * repository into state and records a tap. It then collects the action stream and turns each
 * action either into a one-off banner event or into a repository call. Each call goes through
 * execute: while the result is pending the reducer sets showLoading, and once it settles the
 * reducer clears it and posts a result event or an error message.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.Audience
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.MavericksFactoryDelegate as ViewModelFactoryDelegate
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class StartRoomViewModel(
    initialState: StartRoomViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<StartRoomViewState>(initialState) {
    /**
     * The repository comes from the session component behind the given handler, so it belongs to
     * that session rather than being injected directly.
     */
    private val channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()

    /**
     * These events are sent through postEvent for the screen to react to once; none of them is
     * kept in StartRoomViewState.
     */
    data class CreatedRoomPermalink(val link: String) : BannerEvent
    object ClosedAudienceSelected : BannerEvent
    data class DismissWithError(val message: CharSequence) : BannerEvent
    data class RoomSetup(val audience: Audience, val capability: Capability? = null) : BannerEvent
    object SetupDismissed : BannerEvent
    data class SetupToNavigateToChannel(val channel: Channel) : BannerEvent

    /**
     * Actions arrive on the actions stream and are handled by the collector in init.
     */
    object CreateLinkClicked : Action
    object SetupDismissRequested : Action
    data class AudienceTypeClicked(val audience: Audience) : Action
    data class CreationTargetClicked(val audience: Audience, val capability: Capability) : Action
    data class CreateEventRoom(val event: EventInClub) : Action

    init {
        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared. The
        // when has no else, so any action not listed here is ignored.
        actions.onEach {
            when (it) {
                is CreateLinkClicked -> {
                    // Any state other than Success or Fail, such as loading, shows the spinner.
                    // Both settled outcomes hide it again.
                    suspend {
                        channelRepo.createChannelPermalink()
                    }.execute { response ->
                        when (response) {
                            is Success -> {
                                // Calling response() unwraps the successful value; its url becomes
                                // the link event.
                                postEvent(CreatedRoomPermalink(response().url))

                                copy(showLoading = false)
                            }
                            is Fail -> {
                                postEvent(ErrorMessage(errorMessageFactory.create(response.error)))

                                copy(showLoading = false)
                            }
                            else -> copy(showLoading = true)
                        }
                    }
                }
                is AudienceTypeClicked -> {
                    // The closed audience gets its own event instead of setup. Every other
                    // audience opens setup with capability left null.
                    if (it.audience == AudienceType.CLOSED) {
                        postEvent(ClosedAudienceSelected)
                    } else {
                        postEvent(RoomSetup(it.audience))
                    }
                }
                is CreationTargetClicked -> {
                    // Unlike an audience click, this always passes a capability into setup.
                    postEvent(RoomSetup(it.audience, it.capability))
                }
                is CreateEventRoom -> {
                    // This is recorded before the request is sent, so it is logged even when
                    // creation later fails.
                    actionTrailRecorder.record("CREATE_ROOM", SourceLocation.UNKNOWN)
                    // The room is public, not social, and tied to the event. clubId is null when
                    // the event has no club.
                    val request = CreateChannelRequest(
                        isPrivate = false,
                        isSocialMode = false,
                        clubId = it.event.club?.id,
                        eventId = it.event.id,
                        sourceLocation = SourceLocation.HALLWAY
                    )
                    suspend {
                        channelRepo.createChannel(request)
                    }.execute {
                        when (it) {
                            is Success -> {
                                // On success, the created Channel is handed to the screen so it
                                // can navigate into it.
                                postEvent(SetupToNavigateToChannel(it()))
                                copy(showLoading = false)
                            }
                            is Fail -> {
                                postEvent(ErrorMessage(errorMessageFactory.create(it.error)))
                                copy(showLoading = false)
                            }
                            else -> copy(showLoading = true)
                        }
                    }
                }
                is SetupDismissRequested -> postEvent(SetupDismissed)
            }
        }.launchIn(viewModelScope)
        // CACHE_IF_PRESENT lets a cached copy of the targets be used instead of waiting on the
        // network.
        suspend {
            channelRepo.getCreateChannelTargets(CacheStrategy.CACHE_IF_PRESENT)
        }.execute { response ->
            when (response) {
                is Success -> {
                    val data = response()
                    // A null language or native name keeps the value already in state.
                    // includeGames is true only when displayGames is exactly true, so a null value
                    // counts as false.
                    copy(
                        // The event comes from the first creation target that carries one
                        event = data.targets.firstOrNull { it.eventInClub != null }?.eventInClub,
                        creationTargets = data.targets,
                        includeGames = data.displayGames == true,
                        defaultLanguage = data.languageCode ?: defaultLanguage,
                        nativeLanguageName = data.nativeLanguageName ?: nativeLanguageName,
                        showLoading = false,
                        channelCapability = data.channelCapability
                    )
                }
                is Fail -> {
                    // On failure the reducer returns this, leaving state as it is.
                    // DismissWithError carries the formatted message to the screen.
                    postEvent(DismissWithError(errorMessageFactory.create(response.error)))
                    this
                }
                else -> copy(showLoading = true)
            }
        }
        // This is recorded on every construction, right after the target load has been started.
        actionTrailRecorder.record("START_NEW_ROOM_TAP", SourceLocation.UNKNOWN)
    }

    /**
     * Mavericks builds this ViewModel and its initial state through a delegate bound to this
     * class.
     */
    companion object : MavericksViewModelFactory<StartRoomViewModel, StartRoomViewState> {
        private val factoryDelegate =
            ViewModelFactoryDelegate<StartRoomViewModel, StartRoomViewState>(StartRoomViewModel::class.java)

        override fun create(viewModelContext: ViewModelContext, state: StartRoomViewState): StartRoomViewModel? =
            factoryDelegate.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): StartRoomViewState? =
            factoryDelegate.initialState(viewModelContext)
    }
}
