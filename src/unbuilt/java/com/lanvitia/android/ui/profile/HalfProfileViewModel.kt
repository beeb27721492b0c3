package com.lanvitia.android.ui.profile

import android.content.Intent
import android.content.res.Resources
import channels.ChannelIdentifier
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.oauth.OAuthAuthentication
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import session.SessionComponent
import connections.DisconnectInstagramProfile
import connections.DisconnectTwitterProfile
import connections.UpdateInstagramProfile
import connections.UpdateTwitterProfile
import app.evnebex.invite.ContactsPermissionEvent
import errors.ErrorMessageFactory
import app.action2.PlainEventQuintet
import factory.HiltMavericksViewModelFactory
import featureflags.FeatureFlagsComponent
import app.action3.AcceptRulesAndJoin
import app.action3.AcceptWave
import app.action3.BlockUser
import app.action3.CancelWaveAction
import app.action3.DeleteReplay
import app.action3.DismissAction
import app.action3.DownloadReplayFullAudio
import app.action3.EmptyClose
import app.action3.EmptyDismiss
import app.action3.EmptyEvent
import app.action3.EmptyUpdate
import halfprofile.ExpandContainerAction
import app.action3.FollowSuggestedUser
import app.action3.HalfProfileState2 as HalfProfileState
import halfprofile.HideReplay
import app.action3.InviteGuestToEvneBex
import app.action3.JoinChannel
import app.action3.JoinClub
import app.action3.NavigateToTopic
import app.action3.RefreshAction
import app.action3.RemoveReplay
import app.action3.RemoveSuggestedUser
import app.action3.ResetAction
import app.action3.RsvpEvent
import app.action3.SendWave
import app.action3.ShowClubRules
import halfprofile.StateUpdateAction
import app.action3.ToggleFollowUser
import app.action3.ToggleUpcomingEventFollow
import app.action3.UnblockUser
import app.action3.UpdateBio
import app.action3.UpdateNotifyOptionsForUser
import app.action3.UpdatePhoto
import halfprofile.VerifyEmailAction
import app.action3.ViewTopic
import halfprofile.ViewTopicEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import prefs.UserPreferences
import replays.DismissEvent
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessageEvent
import wave.repository.WaveRepository

/**
 * Handles the half-profile screen. UI actions arrive on actionFlow and are turned into state
 * reducers or one-shot events. Several repo and flag streams are also kept observed for the view
 * model's lifetime.
 */
class HalfProfileViewModel(
    initialState: HalfProfileState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    userPrefs: UserPreferences,
    private var oauthAuthentication: OAuthAuthentication,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<HalfProfileState>(initialState) {
    /**
     * The session component is located once per view model. The four repos below are taken from it
     * eagerly.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val userRepo: UserRepo = sessionComponent.userRepo()
    private val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private val eventRepo: EventRepo = sessionComponent.eventRepo()
    private val replayRepo: ReplayRepo = sessionComponent.replayRepo()
    /**
     * Lazy properties are resolved from sessionComponentHandler on first access. The wave observer
     * below touches this one during init.
     */
    private val waveRepo: WaveRepository by lazy { sessionComponentHandler.waveRepo() }
    private val evneDorRepo by lazy { sessionComponentHandler.evneDorRepo() }
    private var userManager: UserManager = userManager
    private var userPrefs: UserPreferences = userPrefs

    init {
        // featureFlags is used only by the two flag observers at the end of init.
        val featureFlags = EntryPoints.get(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
        setState {
            loadInitial(
                initialState,
                this@HalfProfileViewModel
            )
        }

        viewModelScope.launch {
            actionFlow.collect { action ->
                when (action) {
                    ContactsPermissionEvent -> {
                        // The start reducer is queued before state is read, so getSuggestedFollows
                        // works from the loading state.
                        setState { getSuggestedFollowsStart() }
                        withState { getSuggestedFollows(it) }
                    }
                    PlainEventQuintet -> {
                        setState { clearSuggestedFollowsStart() }
                    }
                    is FollowSuggestedUser -> withState { followSuggestedUser(it, action.userId) }
                    is RemoveSuggestedUser -> {
                        withState {
                            removeUser(
                                state = it,
                                userToRemove = action.userId,
                                loggingContext = action.loggingContext
                            )
                        }
                    }
                    is VerifyEmailAction -> {
                        // The email is passed to the failure reducer so it can tell which address
                        // failed.
                        suspend { verifyEmail(action.email) }.execute { verifyEmailFailed(it, action.email) }
                    }
                    is ToggleFollowUser -> {
                        withState {
                            toggleFollowUser(
                                it,
                                action.userId
                            )
                        }
                    }
                    is AcceptRulesAndJoin -> {
                        // A club with no rules is joined at once. Otherwise the rules are shown
                        // first and no join request is made here.
                        if (action.club.rules.isEmpty()) {
                            suspend { joinClub(action.club) }.execute { joinClubFailed(action.club, it) }
                        } else {
                            sendEvent(ShowClubRules(action.club))
                        }
                    }
                    is JoinClub -> suspend { joinClub(action.club) }.execute { joinClubFailed(action.club, it) }
                    is UpdateBio -> {
                        setState { updateBio(action.bio) }

                        // Only every third count sends the event
                        if (userPrefs.bioUpdateCount() % 3 == 1) {
                            // With the `% 3 == 1` test, counts 1, 4 and 7 send the dismiss event,
                            // while 0, 2, 3, 5 and 6 do not.
                            sendEvent(EmptyDismiss)
                        }
                    }
                    is UpdatePhoto -> {
                        setState { updatePhoto(action) }
                    }
                    is BlockUser -> {
                        suspend { blockUser(action.user) }.execute { blockUserFailed(it, action.user) }
                    }
                    is UnblockUser -> {
                        suspend { unblockUser(action.user) }.execute { unblockUserFailed(it, action.user) }
                    }
                    is UpdateNotifyOptionsForUser -> {
                        suspend {
                            updateNotifyOptionsForUser(
                                action.userId,
                                action.notificationType
                            )
                        }.execute { updateNotifyOptionsFailed(it, action.notificationType) }
                    }
                    is EmptyClose -> {
                        setState { closeState() }
                    }
                    is EmptyUpdate -> {
                        suspend { canCreateClub() }.execute { canCreateClubFailed(it) }
                    }
                    is RsvpEvent -> {
                        // An RSVP whose event is null is dropped without a request or a state
                        // change.
                        action.event?.let { event ->
                            suspend { rsvpEvent(event, action) }.execute { rsvpEventFailed(it, action) }
                        }
                    }
                    is DismissAction -> {
                        setState { dismissState() }
                    }
                    is RefreshAction -> {
                        setState { refreshState(action) }
                    }
                    is StateUpdateAction -> {
                        setState { applyStateUpdate(action) }
                    }
                    is ResetAction -> withState { loadUserInProfile(it, initialState.user.id) }
                    is RemoveReplay -> withState { loadReplays(it) }
                    is HideReplay -> withState { hideReplay(it, action.channel) }
                    is DeleteReplay -> withState { deleteReplay(it, action.channel) }
                    is DownloadReplayFullAudio -> withState { downloadReplyFullAudio(it, action.channel) }
                    is UpdateInstagramProfile -> {
                        // The Instagram start state is set before the request runs. A failure is
                        // mapped by updateInstagramProfileFailed.
                        setState { updateInstagramProfileStart() }
                        suspend { updateInstagramProfile(action.username) }.execute { updateInstagramProfileFailed(it) }
                    }
                    is UpdateTwitterProfile -> {
                        setState { updateTwitterProfileStart() }
                        // Unlike Instagram, this is launched directly rather than through execute,
                        // so no failure reducer is attached at this point.
                        viewModelScope.launch { updateTwitterProfile(action.authCode) }
                    }
                    is DisconnectInstagramProfile -> setState { disconnectInstagramStart() }
                    is DisconnectTwitterProfile -> setState { disconnectTwitterStart() }
                    is JoinChannel -> {
                        // Joining is emitted as a one-shot event built from the channel and source
                        // location. It is not held in state.
                        val event = ChannelIdentifier.create(action.channel, action.sourceLocation)
                        sendEvent(event)
                    }
                    is SendWave -> viewModelScope.launch { sendWave(action.user) }
                    is CancelWaveAction -> suspend { cancelWave(action.userId) }.execute { cancelWaveFailed(it) }
                    is AcceptWave -> withState { acceptWave(it, action.userId, action.waveId, action.wavingUserName) }

                    is NavigateToTopic -> withState { navigateToUserTopicsList(it) }
                    is ViewTopic -> {
                        sendEvent(
                            ViewTopicEvent(
                                action.topicId,
                                action.loggingContext
                            )
                        )
                    }
                    is ExpandContainerAction -> setState { onContainerExpanded() }
                    is DismissEvent -> suspend {
                        // action.save decides whether the replay is saved or unsaved. The same
                        // flag goes to the failure reducer.
                        toggleReplaySaveStatus(action.replayId, action.save)
                    }.execute { toggleReplaySaveStatusFailed(it, action.save) }
                    is EmptyEvent -> suspend { removeCreatorAlias() }.execute { removeCreatorAliasFailed(it) }
                    is ToggleUpcomingEventFollow -> withState { logHalfProfileOpened(it) }
                    is InviteGuestToEvneBex -> {
                        val userId = action.guest.id
                        val clubId = action.guest.club?.evneBexId

                        // A guest with no evneBexId never produces a request.
                        if (clubId != null)
                            suspend { addEvneBexMember(clubId, userId) }.execute { addEvneBexMemberFailed(it) }
                    }
                }
            }
        }

        // Trigger the initial profile load
        processAction(ResetAction)

        viewModelScope.launch {
            // Each cache stream gets its own coroutine because collect does not return while the
            // flow is open. Collecting them in sequence would block the later ones.
            userRepo.cache.userMap.collect {
                withState { state -> userMapUpdated(state, it) }
            }
        }

        viewModelScope.launch { userRepo.cache.userSet.collect { withState { state -> setUpdated(state, it) } } }

        viewModelScope.launch {
            // Wave status is observed only for the user the sheet was opened with, taken from
            // initialState.
            waveRepo.observeHasSentWave(initialState.user.id).collect {
                setState { hasSentWaveUpdated(it) }
            }
        }

        viewModelScope.launch {
            // Null self-user emissions are skipped, so selfUserUpdated only ever receives a user.
            userManager.selfUser.filterNotNull().collect { withState { state -> selfUserUpdated(it, state) } }
        }

        viewModelScope.launch {
            featureFlags.observeEnabled(Flag.RetireOldClubsSupport).collect {
                setState { retireOldClubsUpdated(it) }
            }
        }

        viewModelScope.launch {
            featureFlags.observeEnabled(Flag.EnableInviteGuestsToEvneBex).collect {
                setState { inviteGuestsUpdated(it) }
            }
        }
    }

    suspend fun connectTwitterIntent(): Intent? {
        val intent = oauthAuthentication.authenticationIntent()
        // A null intent still reaches the caller. The error event is only an additional notice to
        // the UI.
        if (intent == null) {
            val errorMessage = resources.getString(R.string.twitter_connect_error)
            sendEvent(ErrorMessageEvent(errorMessage))
        }
        return intent
    }

    companion object : MavericksViewModelFactory<HalfProfileViewModel, HalfProfileState> by HiltMavericksViewModelFactory<HalfProfileViewModel, HalfProfileState>(
        HalfProfileViewModel::class.java
    ) {
        const val ZERO = 0
    }
}
