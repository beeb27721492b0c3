/*
 * Turns the user's room setup choices into Mavericks state and, on request, into a call that
 * creates a channel. Actions arrive on the base view model's actions flow, which init collects on
 * viewModelScope. Most actions copy one value into RoomSetupViewState, while CreateRoom reads the
 * whole state, builds a CreateChannelRequest and runs channelRepo.createChannel through execute.
 * The result is reported as events: navigation on success, an error message on failure and a
 * progress event while pending. init assigns featureFlags and channelRepo before it starts the
 * collector, which reads them.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.Language
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.ClubAudience
import com.lanvitia.android.data.models.local.channel.GameAudience
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.EvneBexAudience
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import dagger.hilt.EntryPoints
import session.SessionComponent
import app.errors.ErrorMessageProvider
import app.experiments.FeatureFlagsProvider
import factory.hiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mappers.toHandraisePermission
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent
import viewmodel.ShowErrorEvent

/**
 * errorMessageFactory turns a failed creation into user-facing text, and actionTrailRecorder logs
 * each CreateRoom action.
 */
class RoomSetupViewModel(
    initialState: RoomSetupViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageProvider,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<RoomSetupViewState>(initialState) {

    /**
     * Both dependencies come from the session handler through EntryPoints instead of the
     * constructor, and they are set in init before the action collector can use them.
     */
    private val featureFlags: FeatureFlags
    private var channelRepo: ChannelRepo

    init {
        val appComponent = EntryPoints.get(sessionComponentHandler, FeatureFlagsProvider::class.java)
        featureFlags = appComponent.featureFlags

        channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
            .channelRepo()

        // onEach handles one action at a time in arrival order, and launchIn ties the collection
        // to viewModelScope, so it ends when the view model is cleared.
        actions.onEach { action ->
            when (action) {
                is SetReplaysEnabled -> setState { copy(replaysSwitchChecked = action.replaysEnabled) }
                is SetHandraiseEnabled -> setState {
                    // Hand raising limited to club members falls back to everyone when the switch is turned off
                    val handraisePermission = if (action.handraiseEnabled || handraisePermission != HandraisePermission.CLUB_MEMBERS) {
                        // Worked cases: switch turned on keeps any permission; switch off with ALL
                        // keeps ALL; switch off with CLUB_MEMBERS becomes ALL.
                        handraisePermission
                    } else {
                        HandraisePermission.ALL
                    }
                    // The handraise switch value is written to isPublicRoomSwitchChecked.
                    copy(
                        isPublicRoomSwitchChecked = action.handraiseEnabled,
                        handraisePermission = handraisePermission
                    )
                }
                is CreateRoom -> {
                    // Recording happens before the isCreating check, so repeated taps are each
                    // recorded even when ignored.
                    actionTrailRecorder.record("CREATE_ROOM", SourceLocation.UNKNOWN)
                    withState { state ->
                        // A room already being made takes no second request.
                        if (state.isCreating) return@withState
                        // Because && binds tighter than ||, this is true for a plain SOCIAL
                        // audience or for a GameAudience whose own audienceType is SOCIAL.
                        val isSocialRoom = state.audience == AudienceType.SOCIAL || state.audience is GameAudience && state.audience.audienceType == AudienceType.SOCIAL
                        // Only an audience equal to CLOSED counts as private, so club, game and
                        // other audience objects are never sent as private.
                        val isPrivateRoom = state.audience == AudienceType.CLOSED
                        // Selected users with a null id are dropped; the rest are sent as Int ids.
                        val invitedUserIds = state.selectedUsers.mapNotNull { it.id?.toInt() }
                        // Each safe cast yields null unless the audience is of that exact kind, so
                        // at most one of clubId, gameCode and baseEvneBexId can be set for a
                        // given audience.
                        val clubId = (state.audience as? ClubAudience)?.club?.id
                        // Both casts must match: a GameAudience whose game is not a
                        // ChannelGameWithCapabilities still yields a null gameCode.
                        val gameCode = ((state.audience as? GameAudience)?.game as? ChannelGameWithCapabilities)?.channel?.gameId
                        val baseEvneBexId = (state.audience as? EvneBexAudience)?.baseEvneBex?.evneBexId

                        // An empty room name is sent as a null topic, so "" becomes null while any
                        // non-empty name is passed unchanged.
                        val createChannelRequest =
                            com.lanvitia.android.data.models.remote.request.CreateChannelRequest(
                                isSocialMode = isSocialRoom,
                                isPrivate = isPrivateRoom,
                                userIds = invitedUserIds,
                                clubId = clubId,
                                baseEvneBexId = baseEvneBexId,
                                topic = state.roomName?.takeIf { it.isNotEmpty() },
                                gameCode = gameCode,
                                isReplayable = state.replaysEnabled,
                                isClubPublic = state.isClubPublicRoom,
                                languageCode = state.languageCode,
                                handraisePermission = state.handraisePermission.code,
                                topicIds = state.topics.map { it.id },
                                isRoomChatEnabled = state.roomChatEnabled,
                                pinnedLink = state.pinnedLink,
                                sourceLocation = SourceLocation.HALLWAY,
                            )
                        // execute runs the suspend call and invokes this reducer for each async
                        // state, so it sees a pending state before Success or Fail.
                        suspend { channelRepo.createChannel(createChannelRequest) }.execute { response ->
                            when (response) {
                                is Success -> {
                                    // response() unwraps the created Channel for the navigation
                                    // event; isCreating stays true so no second room can be
                                    // requested afterwards.
                                    sendEvent(SetupToNavigateToChannel(response()))
                                    copy(isCreating = true)
                                }
                                is Fail -> {
                                    // Resetting isCreating to false on failure lets a later
                                    // CreateRoom retry.
                                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                                    copy(isCreating = false)
                                }
                                else -> {
                                    // The request has not completed yet
                                    sendEvent(RoomCreationInProgress)
                                    // Setting isCreating here is what makes the early return above
                                    // reject requests made while the call is pending.
                                    copy(isCreating = true)
                                }
                            }
                        }
                    }
                }
                is SetLanguage -> setState {
                    // Null language fields keep the current values, so a Language with a code but
                    // no native name changes only languageCode.
                    copy(
                        languageCode = action.language.code ?: languageCode,
                        nativeLanguageName = action.language.nativeName ?: nativeLanguageName,
                    )
                }
                is SetLink -> setState {
                     // The link is stored exactly as given, with no trimming or validation here.
                     copy(pinnedLink = action.link)
                }
                is SetTitle -> setState { copy(roomName = action.title) }
                is SetMaxCapacity -> setState { copy(handraisePermission = action.maxCapacity.toHandraisePermission()) }
                is SetTopics -> setState { copy(topics = action.topics) }
                is SetRecordingEnabled ->
                    setState { copy(roomChatEnabled = action.recordingEnabled) }
            }
        }.launchIn(viewModelScope)

        // The replays switch starts checked unless the ReplaysDefaultOff flag is enabled, in which
        // case it starts unchecked.
        setState { copy(replaysSwitchChecked = featureFlags.isEnabled(Flag.ReplaysDefaultOff).not()) }
    }

    class SetReplaysEnabled(val replaysEnabled: Boolean) : Action
    class SetHandraiseEnabled(val handraiseEnabled: Boolean) : Action

    /**
     * A null title is allowed and leads to a null topic in the request.
     */
    class SetTitle(val title: String?) : Action
    class SetLink(val link: String) : Action

    class SetLanguage(val language: Language) : Action

    /**
     * The handler maps this Int through toHandraisePermission and stores only the resulting
     * handraise permission.
     */
    class SetMaxCapacity(val maxCapacity: Int) : Action

    class SetTopics(val topics: List<Topic>) : Action

    /**
     * An object suffices because creating a room needs no arguments; every value is read from
     * state.
     */
    object CreateRoom : Action

    /**
     * The handler stores this value as roomChatEnabled.
     */
    class SetRecordingEnabled(val recordingEnabled: Boolean) : Action

    /**
     * Sent only after a successful create, carrying the channel the repository returned.
     */
    data class SetupToNavigateToChannel(val channel: Channel) : BannerEvent

    /**
     * Delegating to hiltMavericksViewModelFactory lets Mavericks construct this view model with
     * its injected constructor dependencies.
     */
    companion object : MavericksViewModelFactory<RoomSetupViewModel, RoomSetupViewState> by hiltMavericksViewModelFactory()
}
