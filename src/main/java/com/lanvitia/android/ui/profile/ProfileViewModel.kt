/*
 * Drives a profile screen on Mavericks. User intents arrive as actions, and one collector in init
 * routes each action to a handler. Handlers run repository calls through execute, then either fold
 * the Async result into ProfileState or send a banner event such as an error. Init also subscribes
 * to repository flows (following status, blocked ids, sent waves, follower count) and to a feature
 * flag, so those fields track shared data rather than request results. The companion builds the
 * first state from the fragment's arguments and its place in the fragment tree, and init starts
 * the first profile load.
 */
package com.lanvitia.android.ui.profile

import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent as ShowError
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.core.oauth.OAuthAuthentication
import com.lanvitia.android.data.models.local.EventInProfile
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.ReplayRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import following.FollowingStatus
import com.lanvitia.app.R
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import flags.FeatureFlagsComponent
import dagger.hilt.EntryPoints.get as getEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.UserPrefs
import app.di2.AcceptRulesAndJoin
import app.di2.AcceptWave
import profile.BioUpdatedEffect
import app.di2.BlockUser
import app.di2.CancelWave
import profile.CheckCanCreateClub
import app.di2.ClearPhotoSelection
import app.action3.JoinClub as ClearRoomChat
import app.action3.DeleteReplay
import app.action3.DownloadReplayFullAudio
import app.di2.EmptyAction
import app.di2.EmptyActionAlt
import app.di2.EventInProfileAction
import app.di2.FollowSuggestedUser
import profile.HideAllClubs
import app.di2.ProfileState2 as ProfileState
import profile.RemoveCreatorAlias
import app.action3.RemoveReplay
import app.di2.RemoveSuggestedUser
import app.di2.SendWave
import profile.SetBioExpanded
import profile.SetSelectedReplay
import profile.ShowAllClubs
import app.action3.ShowClubRules
import app.action3.StartFileDownload
import profile.ShowSuggestedUser
import profile.ViewUserTopics
import viewmodel.BannerEvent
import twitter.TwitterAuthResult
import app.di2.ToggleFollowUser
import app.action3.UnblockUser
import app.action3.UpdateBioAction
import profile.UpdateInstagramProfile
import app.di2.UpdateNotifyOptionsForUser
import app.di2.UpdatePhoto
import app.di2.UpdateTwitterProfile
import app.di2.VerifyEmail
import profile.ViewSuggestedUser
import app.di2.ViewTopic
import replay.ToggleReplaySaveStatus
import session.SessionComponentHandler
import suggestions.SuggestedFollowsAction
import tabs.ProfileTabFragment
import session.SessionComponent as WaveComponent

/**
 * sessionComponentHandler is not kept as a field: it is used during construction to resolve
 * repositories, and the lazy waveRepo captures it.
 */
class ProfileViewModel(
    initialState: ProfileState,
    sessionComponentHandler: SessionComponentHandler,
    private var userManager: UserManager,
    private var userPrefs: UserPrefs,
    internal val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    private val oauthAuthentication: OAuthAuthentication

) : BaseViewModel<ProfileState>(initialState) {
    /**
     * Resolved once at construction. The four repositories below are read from it in declaration
     * order, before the init block runs.
     */
    private val sessionComponent = getEntryPoint(sessionComponentHandler, SessionComponent::class.java)
    internal val userRepo: UserRepo = sessionComponent.userRepo()
    internal val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private var eventRepo: EventRepo = sessionComponent.eventRepo()
    internal val replayRepo: ReplayRepo = sessionComponent.replayRepo()

    /**
     * One-off signals (errors, navigation, downloads, rules) go through sendEvent here rather than
     * into ProfileState.
     */
    private fun setEffect(event: BannerEvent) = sendEvent(event)

    /**
     * Although lazy, it is first read by the sentWaves combine in init, so it is resolved during
     * construction anyway. It comes from the same entry point type as sessionComponent, imported
     * under another name.
     */
    internal val waveRepo by lazy {
        getEntryPoint(sessionComponentHandler, WaveComponent::class.java).waveRepo()
    }

    init {
        // This is the only collector of actions. Each branch starts its work and returns without
        // waiting for a request, so a slow request does not hold back later actions.
        actions.onEach {
            when (it) {
                SuggestedFollowsAction.Load -> {
                    getSuggestedFollows()
                }
                SuggestedFollowsAction.Hide -> {
                    setState { copy(showSuggestedFollows = false) }
                }
                is FollowSuggestedUser -> {
                    this.followSuggestedUser(it.userId)
                }
                is RemoveSuggestedUser -> {
                    this.removeUser(it.userId, it.loggingContext.orEmpty())
                }
                is VerifyEmail -> {
                    this.verifyEmail(it.email)
                }
                is BlockUser -> {
                    blockUser(it.user)
                }
                is UnblockUser -> {
                    unblockUser(it.user)
                }
                is AcceptRulesAndJoin -> {
                    // A club with no rules is joined at once. Otherwise only the rules event is
                    // sent and nothing is joined here; the ClearRoomChat branch below joins
                    // without checking rules.
                    if (it.club.rules.isEmpty()) {
                        joinClub(it.club)
                    } else {
                        setEffect(ShowClubRules(it.club))
                    }
                }
                is ClearRoomChat -> {
                    this.joinClub(it.club)
                }
                is ToggleFollowUser -> {
                    toggleFollowUser(it.userId)
                }
                is UpdateBioAction -> {
                    this.updateBio(it.bio)
                    // This is checked right after updateBio, which only sets state. The effect
                    // fires when the count is 1, 4, 7 and so on (for example 4 % 3 == 1), and not
                    // at 0, 2, 3 or 5.
                    if (userPrefs.bioUpdateCount() % 3 == 1) setEffect(BioUpdatedEffect)
                }
                is SetBioExpanded -> {
                    setState { copy(isBioExpanded = it.expanded) }
                }
                is UpdateNotifyOptionsForUser -> {
                    updateNotifyOptionsForUser(it.userId, it.notificationType)
                }
                is CheckCanCreateClub -> {
                    canCreateClub()
                }
                is EventInProfileAction -> {
                    it.event.let { club ->
                        rsvpEvent(club, it)
                    }
                }
                is ClearPhotoSelection -> {
                    setState { copy(selectedPhoto = null) }
                }
                is UpdatePhoto -> {
                    // A null photoUrl clears the selection, just like ClearPhotoSelection.
                    // Otherwise the string is parsed to a Uri.
                    setState { copy(selectedPhoto = it.photoUrl?.let(android.net.Uri::parse)) }
                }
                is SetSelectedReplay -> {
                    setState { copy(selectedReplayId = it.replayId) }
                }
                is EmptyAction -> {
                    loadUserProfile()
                }
                is EmptyActionAlt -> {
                    loadReplays()
                }
                is RemoveReplay -> {
                    hideReplay(it.channel)
                }
                is DeleteReplay -> {
                    deleteReplay(it.channel)
                }
                is DownloadReplayFullAudio -> {
                    downloadReplyFullAudio(it.channel)
                }
                is UpdateInstagramProfile -> {
                    updateInstagramProfile(it.username)
                }
                is UpdateTwitterProfile -> {
                    updateTwitterProfile(it.oauthVerifier)
                }
                is ShowAllClubs -> {
                    setState { copy(showAllClubs = true) }
                }
                is HideAllClubs -> {
                    setState { copy(showAllClubs = false) }
                }
                is SendWave -> {
                    this.sendWave(it.user)
                }
                is CancelWave -> {
                    this.cancelWave(it.userId)
                }
                is AcceptWave -> {
                    this.acceptWave(it.userId, it.waveId, it.wavingUserName.orEmpty())
                }
                is ViewTopic -> {
                    this.navigateToUserTopicsList()
                }
                is ViewSuggestedUser -> {
                    viewSuggestedUser(it.userId, it.params)
                }
                is ToggleReplaySaveStatus -> {
                    toggleReplaySaveStatus(it.replayId, it.saved)
                }
                is RemoveCreatorAlias -> {
                    removeCreatorAlias()
                }
            }
        }.launchIn(viewModelScope)
        // Starts the first profile load through the same action path the UI uses, so the initial
        // load and later reloads share one handler.
        processAction(EmptyAction)

        // Only the entry for the shown userId is applied. Updates to other users in the cache are
        // ignored, and nothing is applied while userId is null; a user the cache drops (a block) is not followed.
        userRepo.userCache.statusMap.onEach { users ->
            withState { state ->
                state.userId?.let { id -> setState { copy(followingStatus = users.getOrDefault(id, FollowingStatus.NONE)) } }
            }
        }.launchIn(viewModelScope)

        // isBlocked is recomputed from the whole set on each emission, so it also drops back to
        // false when the id leaves the set.
        userRepo.blockedUserIds.onEach { blockedUserIds ->
            withState { state ->
                setState { copy(isBlocked = state.userId in blockedUserIds) }
            }
        }.launchIn(viewModelScope)

        // true while a wave to the shown user is pending
        combine(waveRepo.sentWaves, stateFlow) { sentWaves, state ->
            val hasSentWave = sentWaves.any { it.toUser.id == state.userId }
            // This runs again whenever either sentWaves or state changes, so a userId that arrives
            // after the profile load still updates the flag.
            setState { copy(hasSentWave = hasSentWave) }
        }.launchIn(viewModelScope)

        // The count is taken from the cache as it is, with no userId check.
        userRepo.userCache.followerCount.onEach { count ->
            setState { copy(followerCount = count) }
        }.launchIn(viewModelScope)

        // The flag is read through its own entry point. State follows each emission, so a runtime
        // change of the flag reaches the screen.
        getEntryPoint(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
            .observeEnabled(Flag.RetireOldClubsSupport)
            .onEach { enabled ->
                setState { copy(retireOldClubsSupport = enabled) }
            }.launchIn(viewModelScope)
    }

    /**
     * When no login intent can be built, this sends the connect error banner and returns null;
     * otherwise the caller gets the intent.
     */
    suspend fun connectTwitterIntent(): Intent? {
        val intent = oauthAuthentication.twitterLoginIntent()
        if (intent == null) {
            setEffect(ShowError(resources.getString(R.string.twitter_connect_error)))
        }
        return intent
    }

    private fun getSuggestedFollows() {
        // The section is shown before the request completes; a failed load keeps the last list.
        setState { copy(showSuggestedFollows = true) }
        // This needs a non-null userId. The !! throws inside the request block, which execute
        // reports as Fail, so the old list stays.
        withState { state ->
            suspend { userRepo.getSuggestedFollowsSimilar(state.userId!!).users }.execute { copy(suggestedFollows = it() ?: suggestedFollows) }
        }
    }

    private fun rsvpEvent(event: EventInProfile, it: EventInProfileAction) {
        // Only failures are surfaced. The reducer returns the state unchanged for every outcome.
        suspend {
            eventRepo.rsvpEvent(event.id, it.isSelected, event.extras)
        }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            this
        }
    }

    private fun verifyEmail(email: String) {
        suspend { verifyEmailRequest(email) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            this
        }
    }

    private fun blockUser(user: User) {
        suspend { userRepo.blockUser(user.id!!) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            // Only Success sets the flag; Loading and Fail keep the previous value. For example,
            // from false: Loading gives false and Success gives true. If the user was already
            // blocked and a block fails, the flag stays true.
            copy(isBlocked = result is Success || isBlocked)
        }
    }

    private fun unblockUser(user: User) {
        suspend { userRepo.unblockUser(user.id!!) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            // This mirrors blockUser: only Success clears the flag. Loading and Fail keep it, so
            // true stays true on Fail.
            copy(isBlocked = result !is Success && isBlocked)
        }
    }

    private fun removeUser(position: Int, arguments: Map<String, Any>) {
        // The suggestion is hidden before the request runs, and the request's result is discarded
        // (the reducer returns this). The entry therefore stays in removedSuggestions whatever the
        // outcome.
        withState { state ->
            setState { copy(removedSuggestions = state.removedSuggestions + position) }
        }
        suspend { RemoveUserRequest(this, position, arguments)() }.execute { this }
    }

    private fun followSuggestedUser(position: Int) {
        // Launched directly rather than through execute, so no Loading state or error banner
        // follows, and the call ends if viewModelScope is cancelled.
        withState {
            viewModelScope.launch { userRepo.followUser(position, SourceLocation.PROFILE) }
        }
    }

    private fun joinClub(club: Club) {
        suspend { clubRepo.joinClub(club.id) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            this
        }
    }

    private fun toggleFollowUser(userId: Int) {
        // The direction is fixed by isFollowing in the snapshot read here, not at completion. The
        // source used for a follow also comes from that snapshot.
        withState { state ->
            suspend { if (state.isFollowing) userRepo.unfollowUser(userId) else userRepo.followUser(userId, state.source) }.execute { result ->
                if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
                this
            }
        }
    }

    private fun updateBio(bio: String) {
        // Changes only local state; no repository call is made here.
        setState { copy(bio = bio) }
    }

    private fun updateNotifyOptionsForUser(userId: Int, type: FollowNotificationType) {
        // notificationType changes only on Success, so the old option stays shown while loading
        // and after a failure. No error banner is sent.
        suspend { userRepo.updateNotifyOptions(userId, type) }.execute { result ->
            if (result is Success) copy(notificationType = type) else this
        }
    }

    private fun canCreateClub() {
        // The whole Async is stored, so the UI can tell Loading, Success and Fail apart.
        suspend { clubRepo.canCreateClub() }.execute { copy(canCreateClubRequest = it) }
    }

    private fun loadUserProfile() {
        // The id is state.userId if set, else the signed-in user's id when isSelf, else null,
        // leaving the username to do the lookup. On Loading or Fail, it() is null, so the profile,
        // the setup actions and any known userId are kept. On Success, a missing userId is filled
        // from the loaded profile, so a username-only link gets its id here. Mutual follows use
        // the snapshot's userId, so a username-only load skips them until a later load.
        withState { state ->
            suspend { userRepo.getUserProfile(state.userId ?: userManager.currentUserId()?.takeIf { state.isSelf }, state.username, sourceLocation = state.source) }.execute { copy(request = it, userProfile = it()?.userProfile ?: userProfile, userId = userId ?: it()?.userProfile?.id, profileSetupActions = it()?.profileSetupActions ?: profileSetupActions) }
            // whom I follow among another user's followers; four, so that a longer list reads "and N others"
            if (!state.isSelf) state.userId?.let { id -> suspend { userRepo.getMutualFollows(id, 4) }.execute { copy(mutualFollows = it() ?: mutualFollows) } }
        }
    }

    private fun loadReplays() {
        // The state snapshot taken here is passed to the coroutine. It runs in viewModelScope
        // without execute, so no Async is recorded by this method.
        withState { state ->
            viewModelScope.launch { loadReplaysCoroutine(state) }
        }
    }

    private fun hideReplay(replayHashId: String) {
        withState {
            // The reducer is a handler object built with this view model rather than a lambda.
            suspend { replayRepo.hideReplay(replayHashId) }.execute(HideReplayResultHandler(this))
        }
    }

    private fun deleteReplay(replayHashId: String) {
        // The whole flow runs inside withState through a callable object built from the view model
        // and the replay id; that object receives the current state.
        withState(ProfileViewModelDeleteReplay1(this, replayHashId))
    }

    private fun downloadReplyFullAudio(replayId: String) {
        // As its compiled lambda (ProfileViewModel$downloadReplyFullAudio$1) does: the audio's link opens, or the error shows.
        withState {
            // Nothing is set in state. A Success with a null audioUrl sends no event, and neither
            // does Loading.
            suspend { replayRepo.getDownloadReplayAudio(replayId) }.execute { result ->
                if (result is Success) result().audioUrl?.let { setEffect(StartFileDownload(it)) }
                if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
                this
            }
        }
    }

    private fun updateInstagramProfile(instagramUsername: String) {
        // Loading is set up front, then execute replaces it with Loading, Success or Fail. A
        // failure both shows the banner and is kept in the field.
        setState { copy(asyncInstagramConnection = Loading()) }
        suspend { userRepo.updateInstagramProfile(instagramUsername) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            copy(asyncInstagramConnection = result)
        }
    }

    private fun updateTwitterProfile(authCode: String) {
        setState { copy(asyncTwitterConnection = Loading()) }

        // This is not run through execute: the field moves from Loading to Success only after
        // updateTwitterProfile returns. The auth result carries only the code.
        viewModelScope.launch {
            userRepo.updateTwitterProfile(TwitterAuthResult(authCode, null, null))
            setState { copy(asyncTwitterConnection = Success(Unit)) }
        }
    }

    private fun sendWave(user: User) {
        // No state change happens here; hasSentWave changes only through the sentWaves observer
        // set up in init.
        viewModelScope.launch { waveRepo.sendWave(user, SourceLocation.PROFILE) }
    }

    private fun cancelWave(id: Int) {
        // On failure an error banner is sent; state is left untouched.
        suspend { waveRepo.cancelWave(id) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            this
        }
    }

    private fun acceptWave(userId: Int, waveId: String, wavingUserName: String) {
        withState {
            // Launched without execute, so no Loading state or error feedback appears here.
            viewModelScope.launch { waveRepo.acceptWave(userId, waveId, SourceLocation.PROFILE) }
        }
    }

    private fun navigateToUserTopicsList() {
        // userId may still be null if the profile has not loaded yet, and it is passed on as it
        // is.
        this.withState { state ->
            setEffect(ViewUserTopics(state.userId))
        }
    }

    private fun viewSuggestedUser(userId: Int, params: Map<String, Any?>) {
        setEffect(ShowSuggestedUser(userId, params))
    }

    private fun toggleReplaySaveStatus(replayId: String, saved: Boolean) {
        suspend { replayRepo.setReplaySaved(replayId, saved) }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            // The replays reload, as after a hide or delete, so a card's menu offers the other of save and unsave.
            if (result is Success) processAction(EmptyActionAlt)
            this
        }
    }

    private fun removeCreatorAlias() {
        // The request object is handed this view model. Only a failure is surfaced, and state is
        // left as it is.
        suspend { RemoveCreatorAliasRequest(this)() }.execute { result ->
            if (result is Fail) setEffect(ShowError(errorMessageFactory.getMessage(result.error)))
            this
        }
    }

    /** Open to the profile's reducers in the files beside it (its replays' load, hide and delete). */
    fun <T> (suspend () -> T).execute(reducer: ProfileState.(Async<T>) -> ProfileState): Job = execute(null, null, reducer)

    /**
     * setState is protected in Mavericks view models, so this internal wrapper lets the top-level
     * extension below reach it from outside the class.
     */
    internal fun updateState(reducer: ProfileState.() -> ProfileState) = setState(reducer)

    /**
     * A Hilt-backed Mavericks factory. initialState runs before the view model exists, so it can
     * only read the fragment.
     */
    companion object : HiltMavericksViewModelFactory<ProfileViewModel, ProfileState>(ProfileViewModel::class.java) {

        override fun initialState(viewModelContext: ViewModelContext): ProfileState {
            // Only fragment-scoped creation is supported: any other ViewModelContext fails this
            // cast with an exception.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment
            val arguments = fragment.arguments
            // Typed arguments take priority. Without them, the raw userId and username strings are
            // used, with source URL. For example, userId "42" gives 42, while "abc" or a missing
            // key gives null, leaving username as the only lookup.
            var profileArgs = arguments?.get("mavericks:arg") as? ProfileArgs

            if (profileArgs == null) {
                val id = arguments?.getString("userId")?.toIntOrNull()
                val uname = arguments?.getString("username")

                profileArgs = ProfileArgs(
                    userId = id,
                    username = uname,
                    source = SourceLocation.URL
                )
            }

            // the profile counts as the user's own when it sits inside the profile tab
            var profileTab: Fragment? = null
            var parent = fragment.parentFragment
            // Walks up through each ancestor and stops at the first ProfileTabFragment. A fragment
            // with no parent is not counted as self unless the args say so.
            while (parent != null) {
                if (parent is ProfileTabFragment) {
                    profileTab = parent
                    break
                }
                parent = parent.parentFragment
            }
            val isCurrentUser = profileTab != null

            // isSelf is true if either source says so, so args cannot turn it off inside the tab.
            return ProfileState(profileArgs).copy(isSelf = isCurrentUser || profileArgs.isSelf)
        }
    }
}

/** The view model's own setState, for its reducers in the files beside it. */
fun ProfileViewModel.setState(reducer: ProfileState.() -> ProfileState) = updateState(reducer)
