/*
 * Drives a half-height profile sheet for one user, the one in initialState.user. The init block
 * first fills in self-related fields. It then collects the actions stream and sends each action
 * type to one of three places: a synchronous state reducer, a one-shot UI event, or a request
 * started with execute whose reducer folds the Async result back into state. Most of those
 * reducers end in failed, so every request reports errors the same way. Once the collector is
 * running, ResetAction loads the profile, and further coroutines keep following status, blocked
 * state, wave status, the signed-in user and two feature flags mirrored into state.
 */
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
import com.lanvitia.android.core.oauth.OAuthAuthentication
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import session.SessionComponent
import connections.DisconnectInstagramProfile
import connections.DisconnectTwitterProfile
import profile.UpdateInstagramProfile
import app.di2.UpdateTwitterProfile
import app.evnebex.invite.ContactsPermissionEvent
import errors.ErrorMessageFactory
import app.action2.PlainEventQuintet
import factory.HiltMavericksViewModelFactory
import flags.FeatureFlagsComponent
import app.action3.AcceptRulesAndJoin
import app.action3.AcceptWave
import app.di2.BlockUser
import app.di2.CancelWave as CancelWaveAction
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
import app.di2.EventInProfileAction as RsvpEvent
import app.action3.SendWave
import app.action3.ShowClubRules
import halfprofile.StateUpdateAction
import app.action3.ToggleFollowUser
import app.action3.ToggleUpcomingEventFollow
import app.action3.UnblockUser
import app.action3.UpdateBio
import app.action3.UpdateNotifyOptionsForUser
import app.action3.UpdatePhoto
import app.action3.VerifyEmail as VerifyEmailAction
import app.action3.ViewTopic
import app.action3.NavigateToTopic as ViewTopicEvent
import kotlinx.coroutines.flow.collect
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInProfile
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.user.model.User
import com.lanvitia.android.user.model.UserSelf
import app.action3.NavigateToUserTopics
import app.action3.ShowBlockSuccess
import app.action3.ShowUnblockSuccess
import app.action3.ShowVerifyEmailSuccess
import following.FollowingStatus
import twitter.TwitterAuthResult
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import dagger.hilt.EntryPoints
import prefs.UserPrefs as UserPreferences
import replay.ToggleReplaySaveStatus as DismissEvent
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent as ErrorMessageEvent
import wave.WaveRepo as WaveRepository

/**
 * Built through the Hilt factory in the companion. The repositories are not constructor arguments;
 * they are looked up once from the session component that is resolved from
 * sessionComponentHandler.
 */
class HalfProfileViewModel(
    initialState: HalfProfileState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    userPrefs: UserPreferences,
    private var oauthAuthentication: OAuthAuthentication,
    internal val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    internal val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<HalfProfileState>(initialState) {
    /**
     * Resolved through Hilt EntryPoints during construction. Every repository property below reads
     * from it, and Kotlin initialises properties in declaration order, so it must stay declared
     * above them.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    internal val userRepo: UserRepo = sessionComponent.userRepo()
    internal val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private val eventRepo: EventRepo = sessionComponent.eventRepo()
    internal val replayRepo: ReplayRepo = sessionComponent.replayRepo()
    /**
     * Lazy, so the wave repository is fetched from the session component only on first use,
     * whether that is a wave action or the wavedAtUser collector at the end of init.
     */
    internal val waveRepo: WaveRepository by lazy { sessionComponent.waveRepo() }
    internal val evneDorRepo by lazy { sessionComponent.evneDorRepo() }
    /**
     * Constructor parameters are not properties on their own, so these copies let member functions
     * such as loadInitial reach them. Inside init the bare names userManager and userPrefs still
     * mean the parameters, which hold the same objects.
     */
    private var userManager: UserManager = userManager
    private var userPrefs: UserPreferences = userPrefs

    init {
        // The flags object is read once and used only by the two flag observers at the end of
        // init.
        val featureFlags = EntryPoints.get(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
        setState {
            // Runs before any action is handled, so isSelf and selfId are already set when
            // loadUserInProfile decides whether to fetch mutual follows and when selfUserUpdated
            // decides whether to copy the signed-in user's name and photo.
            loadInitial(
                initialState,
                this@HalfProfileViewModel
            )
        }

        viewModelScope.launch {
            // The single consumer of every action. Branches that call execute start their request
            // and return at once, so several requests can be in flight together, each reducing its
            // own Async into state as it moves through Loading to Success or Fail.
            actions.collect { action ->
                when (action) {
                    ContactsPermissionEvent -> {
                        // Mavericks runs pending setState reducers before withState blocks, so
                        // getSuggestedFollows receives the state with followSuggestionsExpanded
                        // already true.
                        setState { getSuggestedFollowsStart() }
                        withState { getSuggestedFollows(it) }
                    }
                    PlainEventQuintet -> {
                        // Only collapses the list; the followSuggestions already fetched stay in
                        // state.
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
                        // The reducer runs for Loading and again for Success or Fail: Success
                        // sends ShowVerifyEmailSuccess with the address, Fail sends the error
                        // message, and state itself never changes.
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
                        // A club with no rules is joined straight away. Otherwise only the rules
                        // screen event is sent and no join request is made in this branch.
                        if (action.club.rules.isEmpty()) {
                            suspend { joinClub(action.club) }.execute { joinClubFailed(action.club, it) }
                        } else {
                            sendEvent(ShowClubRules(action.club))
                        }
                    }
                    is JoinClub -> suspend { joinClub(action.club) }.execute { joinClubFailed(action.club, it) }
                    is UpdateBio -> {
                        // A local edit only; no request is made. With a null userProfile the new
                        // bio is dropped.
                        setState { updateBio(action.bio) }

                        // Only every third count sends the event
                        if (userPrefs.bioUpdateCount() % 3 == 1) {
                            // Example: counts 1, 4 and 7 give remainder 1 and send EmptyDismiss,
                            // while counts 2, 3, 5 and 6 send nothing.
                            sendEvent(EmptyDismiss)
                        }
                    }
                    is UpdatePhoto -> {
                        setState { updatePhoto(action) }
                    }
                    is BlockUser -> {
                        // blockUserFailed handles every outcome: Success sends ShowBlockSuccess,
                        // Fail reports the error, and state is returned unchanged. The
                        // blockedBySelf flag is set only by the idSet collector further down.
                        suspend { blockUser(action.user) }.execute { blockUserFailed(it, action.user) }
                    }
                    is UnblockUser -> {
                        suspend { unblockUser(action.user) }.execute { unblockUserFailed(it, action.user) }
                    }
                    is UpdateNotifyOptionsForUser -> {
                        suspend {
                            // The chosen type reaches state only after the request succeeds, so
                            // while it is Loading or after a Fail the sheet keeps the previous
                            // notification type.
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
                        // The whole Async, Loading included, is stored in canCreateClubRequest, so
                        // the UI can follow the request's progress and not just its outcome.
                        suspend { canCreateClub() }.execute { canCreateClubFailed(it) }
                    }
                    is RsvpEvent -> {
                        // An action whose event is null is ignored: no request and no state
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
                        // loading is set before the request starts. updateInstagramProfileFailed
                        // keeps it true only while the result is Loading, so it clears on either
                        // Success or Fail.
                        setState { updateInstagramProfileStart() }
                        suspend { updateInstagramProfile(action.username) }.execute { updateInstagramProfileFailed(it) }
                    }
                    is UpdateTwitterProfile -> {
                        setState { updateTwitterProfileStart() }
                        // Launched directly and not through execute. updateTwitterProfile catches
                        // its own errors and resets loading itself once the request ends.
                        viewModelScope.launch { updateTwitterProfile(action.oauthVerifier) }
                    }
                    is DisconnectInstagramProfile -> setState { disconnectInstagramStart() }
                    is DisconnectTwitterProfile -> setState { disconnectTwitterStart() }
                    is JoinChannel -> {
                        // Builds the same kind of channel event that acceptWave sends for an
                        // accepted wave's channel, here from the action's channel and source
                        // location.
                        val event = ChannelIdentifier.create(action.channel, action.sourceLocation)
                        sendEvent(event)
                    }
                    is SendWave -> viewModelScope.launch { sendWave(action.user) }
                    is CancelWaveAction -> suspend { cancelWave(action.userId) }.execute { cancelWaveFailed(it) }
                    is AcceptWave -> withState { acceptWave(it, action.userId, action.waveId, action.wavingUserName) }

                    is NavigateToTopic -> withState { navigateToUserTopicsList(it) }
                    is ViewTopic -> {
                        // ViewTopicEvent is the NavigateToTopic type under an import alias. The
                        // ViewTopic action is therefore re-sent as a UI event of that type,
                        // carrying the topic id and logging context; it is not fed back in as an
                        // action.
                        sendEvent(
                            ViewTopicEvent(
                                action.topicId,
                                action.loggingContext
                            )
                        )
                    }
                    is ExpandContainerAction -> setState { onContainerExpanded() }
                    is DismissEvent -> suspend {
                        // DismissEvent is the replay ToggleReplaySaveStatus type under an alias.
                        // Its saved flag goes both to the request and to the failure reducer.
                        toggleReplaySaveStatus(action.replayId, action.saved)
                    }.execute { toggleReplaySaveStatusFailed(it, action.saved) }
                    is EmptyEvent -> suspend { removeCreatorAlias() }.execute { removeCreatorAliasFailed(it) }
                    is ToggleUpcomingEventFollow -> withState { logHalfProfileOpened(it) }
                    is InviteGuestToEvneBex -> {
                        val userId = action.guest.id
                        // evneBex is nullable on the guest, so clubId comes out null whenever the
                        // guest has no evneBex.
                        val clubId = action.guest.evneBex?.evneBexId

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
            // Each emission re-derives followingStatus for this sheet's user. It overwrites
            // whatever loadUserInProfile took from the profile response whenever the map emits
            // after that response.
            userRepo.userCache.statusMap.collect {
                withState { state -> userMapUpdated(state, it) }
            }
        }

        // Example: an emitted set {5, 9} with a profile user id of 9 sets blockedBySelf to true; a
        // later set {5} turns it back to false.
        viewModelScope.launch { userRepo.userCache.idSet.collect { withState { state -> setUpdated(state, it) } } }

        viewModelScope.launch {
            // Keyed by the initial user's id, so wave status follows that one user for the whole
            // life of the view model.
            waveRepo.wavedAtUser(initialState.user.id).collect {
                setState { hasSentWaveUpdated(it) }
            }
        }

        viewModelScope.launch {
            // Null emissions are filtered out, so a missing signed-in user leaves state untouched.
            // selfUserUpdated applies the update only when the sheet shows the signed-in user.
            userManager.userFlow.filterNotNull().collect { withState { state -> selfUserUpdated(it, state) } }
        }

        viewModelScope.launch {
            // Each flag change re-emits and overwrites the state field, so the sheet follows the
            // flag live and not just its value at construction.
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

    /**
     * Returns the login intent for the caller to launch. When none is available, an error event
     * with the localised message is sent and null is still returned, so callers must handle null
     * themselves.
     */
    suspend fun connectTwitterIntent(): Intent? {
        val intent = oauthAuthentication.twitterLoginIntent()
        if (intent == null) {
            val errorMessage = resources.getString(R.string.twitter_connect_error)
            sendEvent(ErrorMessageEvent(errorMessage))
        }
        return intent
    }

    // ---- the reducers and requests the action handlers above call ----

    /** Shows a failed request's message; every state reducer below returns the state unchanged otherwise. */
    private fun HalfProfileState.failed(result: Async<*>): HalfProfileState {
        // It returns its receiver, so a copy made before calling failed, as in
        // canCreateClubFailed, survives while the Fail is being reported.
        if (result is Fail) sendEvent(ErrorMessageEvent(errorMessageFactory.getMessage(result.error)))
        return this
    }

    private fun HalfProfileState.loadInitial(initial: HalfProfileState, model: HalfProfileViewModel): HalfProfileState {
        // loading starts true and stays true until loadUserInProfile's reducer receives a result
        // that is no longer Loading.
        val selfId = model.userManager.currentUserId()
        return copy(selfId = selfId, isSelf = initial.user.id == selfId, loading = true)
    }

    private fun HalfProfileState.getSuggestedFollowsStart() = copy(followSuggestionsExpanded = true)

    private fun HalfProfileState.clearSuggestedFollowsStart() = copy(followSuggestionsExpanded = false)

    private fun getSuggestedFollows(state: HalfProfileState) {
        // The !! runs inside the request block, so a null user id throws there and execute reduces
        // it to a Fail. On Loading and Fail, it() is null and the previous suggestions are kept.
        suspend { userRepo.getSuggestedFollowsSimilar(state.user.id!!).users }
            .execute { copy(followSuggestions = it() ?: followSuggestions).failed(it) }
    }

    private fun followSuggestedUser(state: HalfProfileState, userId: Int) {
        // Runs outside execute, so no Async is stored; a failure only sends an error message
        // event.
        viewModelScope.launch {
            runCatching { userRepo.followUser(userId, SourceLocation.PROFILE) }
                .onFailure { sendEvent(ErrorMessageEvent(errorMessageFactory.getMessage(it))) }
        }
    }

    /** The row goes at once; the server is told to stop suggesting the user. */
    private fun removeUser(state: HalfProfileState, userToRemove: Int, loggingContext: Map<String, Any>?) {
        // filterNot on a null list leaves it null. The row is removed before the request is sent,
        // whatever the request's outcome.
        setState { copy(followSuggestions = followSuggestions?.filterNot { it.id == userToRemove }) }
        // The reducer returns the state unchanged for every outcome, so a failed ignore request is
        // neither shown nor rolled back.
        suspend { userRepo.ignoreSuggestedFollow(userToRemove, loggingContext.orEmpty()) }.execute { this }
    }

    private fun HalfProfileState.verifyEmailFailed(result: Async<*>, email: String): HalfProfileState {
        if (result is Success) sendEvent(ShowVerifyEmailSuccess(email))
        return failed(result)
    }

    private fun toggleFollowUser(state: HalfProfileState, userId: Int) {
        suspend {
            // The choice comes from the snapshot passed in: NotFollowing leads to a follow with
            // state.source, and any other status leads to an unfollow. This reducer writes no new
            // status; it only reports failures.
            if (state.followingStatus == FollowingStatus.NotFollowing) userRepo.followUser(userId, state.source) else userRepo.unfollowUser(userId)
        }.execute { failed(it) }
    }

    private suspend fun joinClub(club: Club) = clubRepo.joinClub(club.id)

    private fun HalfProfileState.joinClubFailed(club: Club, result: Async<*>) = failed(result)

    private fun HalfProfileState.updateBio(bio: String) = copy(userProfile = userProfile?.copy(bio = bio))

    /**
     * A null userProfile stays null, so a photo change made before the profile loads is dropped.
     */
    private fun HalfProfileState.updatePhoto(action: UpdatePhoto) = copy(userProfile = userProfile?.copy(photoUrl = action.photoUrl))

    private suspend fun blockUser(user: User) = blockUserSuspend(this, user)

    private fun HalfProfileState.blockUserFailed(result: Async<*>, user: User): HalfProfileState {
        if (result is Success) sendEvent(ShowBlockSuccess(user))
        return failed(result)
    }

    private suspend fun unblockUser(user: User) = UnblockUser(this, user)

    private fun HalfProfileState.unblockUserFailed(result: Async<*>, user: User): HalfProfileState {
        if (result is Success) sendEvent(ShowUnblockSuccess(user))
        return failed(result)
    }

    /**
     * Example: Success stores the new type; Loading and Fail keep the old one, and Fail also sends
     * the error message.
     */
    private fun HalfProfileState.updateNotifyOptionsFailed(result: Async<*>, type: FollowNotificationType) =
        (if (result is Success) copy(notificationType = type) else this).failed(result)

    /** The report flow has been closed over this sheet. */
    private fun HalfProfileState.closeState() = copy(maybeReportedBySelf = true)

    private suspend fun canCreateClub() = requestCanCreateClub()

    /**
     * copy runs before failed, so a Fail is still stored in canCreateClubRequest as well as
     * reported.
     */
    private fun HalfProfileState.canCreateClubFailed(result: Async<GetCanCreateClubResponse>) = copy(canCreateClubRequest = result).failed(result)

    /**
     * The action's isSelected flag is sent together with the event's id and extras.
     */
    private suspend fun rsvpEvent(event: EventInProfile, action: RsvpEvent) = eventRepo.rsvpEvent(event.id, action.isSelected, event.extras)

    private fun HalfProfileState.rsvpEventFailed(result: Async<*>, action: RsvpEvent) =
        failed(result)

    /** The upcoming event is dismissed from the sheet. */
    private fun HalfProfileState.dismissState() = copy(nextEvent = null)

    /** An edit made from the sheet is done: it no longer opens the editors by itself. */
    private fun HalfProfileState.refreshState(action: RefreshAction) = copy(autoJumpToEditBio = false, autoJumpToEditPhoto = false)

    private fun HalfProfileState.applyStateUpdate(action: StateUpdateAction) = copy(userProfile = action.userProfile)

    private fun loadUserInProfile(state: HalfProfileState, userId: Int?) {
        // request and loading always track the latest Async. The profile, setup actions and
        // following status change only when it() holds a response, so Loading and Fail keep the
        // earlier values. followingStatus is mapped from the profile's followStatus through
        // FollowingStatus.from.
        suspend { userRepo.getUserProfile(userId, sourceLocation = state.source) }.execute { result ->
            val profile = result()?.userProfile
            copy(
                request = result, loading = result is Loading, userProfile = profile ?: userProfile,
                profileSetupActions = result()?.profileSetupActions ?: profileSetupActions,
                followingStatus = profile?.followStatus?.let(FollowingStatus::from) ?: followingStatus
            ).failed(result)
        }
        // whom I follow among another user's followers, as on the full profile
        if (!state.isSelf) userId?.let { id -> suspend { userRepo.getMutualFollows(id, 4) }.execute { copy(mutualFollows = it() ?: mutualFollows) } }
    }

    private fun loadReplays(state: HalfProfileState) {
        viewModelScope.launch { replayRepo.getPagedReplays() }
    }

    private fun hideReplay(state: HalfProfileState, channel: String) {
        suspend { replayRepo.hideReplay(channel) }.execute { failed(it) }
    }

    private fun deleteReplay(state: HalfProfileState, channel: String) {
        suspend { deleteReplayRequest(channel) }.execute { failed(it) }
    }

    private fun downloadReplyFullAudio(state: HalfProfileState, channel: String) {
        suspend { replayRepo.getDownloadReplayAudio(channel) }.execute { failed(it) }
    }

    private fun HalfProfileState.updateInstagramProfileStart() = copy(loading = true)

    private suspend fun updateInstagramProfile(username: String) = UpdateInstagramProfile(this, username)

    private fun HalfProfileState.updateInstagramProfileFailed(result: Async<*>) = copy(loading = result is Loading).failed(result)

    private fun HalfProfileState.updateTwitterProfileStart() = copy(loading = true)

    private suspend fun updateTwitterProfile(authCode: String) {
        runCatching { userRepo.updateTwitterProfile(TwitterAuthResult(authCode, null, null)) }
            .onFailure {
                // runCatching also catches cancellation, so it is rethrown here to keep the
                // coroutine cancellable. On cancellation the loading reset below does not run.
                if (it is CancellationException) throw it
                sendEvent(ErrorMessageEvent(errorMessageFactory.getMessage(it)))
            }
        // Runs after both success and a non-cancellation failure, so loading clears either way.
        setState { copy(loading = false) }
    }

    private fun HalfProfileState.disconnectInstagramStart() = copy(userProfile = userProfile?.copy(instagram = null))

    /**
     * A local edit only; with a null userProfile there is nothing to clear.
     */
    private fun HalfProfileState.disconnectTwitterStart() = copy(userProfile = userProfile?.copy(twitter = null))

    /**
     * Changes no state; wavedAtBySelf is written only by the wavedAtUser collector started in
     * init.
     */
    private fun sendWave(user: User) = waveRepo.sendWave(user, SourceLocation.PROFILE)

    private suspend fun cancelWave(userId: Int) = cancelWaveRequest(userId)

    private fun HalfProfileState.cancelWaveFailed(result: Async<Unit>) = CancelWaveReducer(this@HalfProfileViewModel)(this, result)

    private fun acceptWave(state: HalfProfileState, userId: Int, waveId: String, wavingUserName: String?) {
        // While an accept is Loading, further AcceptWave actions are ignored. The check reads the
        // snapshot that withState passed in.
        if (state.waveChannelLoading) return
        // On Success, the returned channel is sent as a channel event with the PROFILE source.
        // waveChannelLoading is true only while the request is Loading, so it clears on Success
        // and on Fail.
        suspend { waveRepo.acceptWave(userId, waveId, SourceLocation.PROFILE) }.execute { result ->
            result()?.let { sendEvent(ChannelIdentifier.create(it.channel, SourceLocation.PROFILE)) }
            copy(waveChannelLoading = result is Loading).failed(result)
        }
    }

    private fun navigateToUserTopicsList(state: HalfProfileState) = sendEvent(NavigateToUserTopics(state.user.id!!))

    private fun HalfProfileState.onContainerExpanded() = copy(expanded = true)

    private suspend fun toggleReplaySaveStatus(replayId: String, save: Boolean) = ToggleReplaySaveStatus(this, replayId, save)

    private fun HalfProfileState.toggleReplaySaveStatusFailed(result: Async<*>, save: Boolean) = failed(result)

    private suspend fun removeCreatorAlias() = removeCreatorAliasAction(this)

    private fun HalfProfileState.removeCreatorAliasFailed(result: Async<*>) =
        (if (result is Success) copy(userProfile = userProfile?.copy(displayName = null)) else this).failed(result)

    private fun logHalfProfileOpened(state: HalfProfileState) = LogHalfProfileOpenedHandler(this)(state)

    private suspend fun addEvneBexMember(clubId: Long, userId: Int) = addEvneBexMemberSuspend(this, clubId, userId, SourceLocation.PROFILE)

    private fun HalfProfileState.addEvneBexMemberFailed(result: Async<*>) =
        (if (result is Success) copy(guestHasBeenInvited = true) else this).failed(result)

    /**
     * Example: a map {7 to s} with profile user 7 sets followingStatus to s; a map without key 7
     * sets NotFollowing.
     */
    private fun userMapUpdated(state: HalfProfileState, map: Map<Int, FollowingStatus>) {
        setState { copy(followingStatus = map.getOrDefault(state.user.id, FollowingStatus.NotFollowing)) } // a user the cache drops (a block) is not followed
    }

    private fun setUpdated(state: HalfProfileState, blocked: Set<Int>) {
        // The set holds only non-null Ints, so a null profile user id always gives false.
        setState { copy(blockedBySelf = state.user.id in blocked) }
    }

    private fun HalfProfileState.hasSentWaveUpdated(waved: Boolean) = copy(wavedAtBySelf = waved)

    private fun selfUserUpdated(self: UserSelf, state: HalfProfileState) {
        // Only the name and photo are mirrored, and only on the signed-in user's own sheet. A null
        // userProfile stays null, so updates that arrive before the profile loads are dropped.
        if (state.isSelf) setState { copy(userProfile = userProfile?.copy(name = self.name, photoUrl = self.photoUrl)) }
    }

    private fun HalfProfileState.retireOldClubsUpdated(enabled: Boolean) = copy(retireOldClubsSupport = enabled)

    private fun HalfProfileState.inviteGuestsUpdated(enabled: Boolean) = copy(enableInviteGuestsToEvneBex = enabled)


    /**
     * Delegating to the Hilt factory lets Mavericks build the view model with injected constructor
     * arguments in place of a hand-written create method.
     */
    companion object : MavericksViewModelFactory<HalfProfileViewModel, HalfProfileState> by HiltMavericksViewModelFactory<HalfProfileViewModel, HalfProfileState>(
        HalfProfileViewModel::class.java
    ) {
        const val ZERO = 0
    }
}
