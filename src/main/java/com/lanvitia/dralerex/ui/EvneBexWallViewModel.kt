/*
 * Backs the wall screen of one EvneBex as a Mavericks view model. Init subscribes to the repo's
 * club, message and prompt flows, the channel repo, the logged-in user and four feature flags, and
 * mirrors most of them into EvneBexWallViewState. UI input arrives as BaseEvent actions, which one
 * collector in init routes to handler methods. Those methods answer through setState and through
 * one-off navigation events sent with sendEvent. Network work runs through Mavericks execute, and
 * its failures pass through handleFailure to an error event. The lounge's live audio model is kept
 * in liveControlModelFlow, which feeds the speaker, participant and mute fields. Pause timing
 * reads the stamp set on resume, so the screen is expected to send OnStart, OnResume, OnPause and
 * OnStop in lifecycle order.
 */
package com.lanvitia.dralerex.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import app.action2.LeaveChannel
import app.action2.SetSelfMuted
import app.navigation.NavigateToChannel as JoinChannel
import app.clip.ChannelHolder as ChannelSession
import session.SessionComponent as ChannelSessionEntryPoint
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.SocialPrompt
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.BannerItem
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.navigation.ui.ChannelDisplayState
import dates.toEpochMillis
import dagger.hilt.EntryPoints as ComponentEntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory as BaseViewModelFactory
import session.SessionComponent as FeatureFlagsEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import prefs.UserPrefs
import com.lanvitia.lib.dralerex.data.models.remote.UpdateLastReadEvneBexMessageRequest
import emoji.EmojiReactionCandidate
import session.SessionComponent as DataEntryPoint
import session.SessionComponentHandler
import session.SessionComponent as SessionEntryPoint
import users.SelectableUser
import com.lanvitia.android.user.model.User
import action.ChannelCallAction
import viewmodel.Action as BaseEvent
import viewmodel.BannerEvent as BaseNavigationEvent
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent as ShowErrorMessage

class EvneBexWallViewModel(
    initialState: EvneBexWallViewState,
    applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val userPrefs: UserPrefs,
    internal val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<EvneBexWallViewState>(initialState) {
    /**
     * Holds the application context passed in; it is written into state once, at the end of init.
     */
    private val context: Context = applicationContext
    /**
     * The repo is created on first use, which is the first getEvneDorRepo call in init.
     */
    private val evneDorRepo: Lazy<EvneDorRepo> = lazy { ComponentEntryPoints.get(sessionComponentHandler, DataEntryPoint::class.java).evneDorRepo() }
    /**
     * Read once from the session's data component; its channelFlow supplies activeChannel.
     */
    private var channelRepo =
        ComponentEntryPoints.get(sessionComponentHandler, DataEntryPoint::class.java).channelRepo()
    // The session's repo is the user repo (SessionComponent.sessionRepo); nothing here reads it.
    private val sessionRepo =
        ComponentEntryPoints.get(sessionComponentHandler, SessionEntryPoint::class.java).sessionRepo
    private val notificationRepo =
        ComponentEntryPoints.get(sessionComponentHandler, DataEntryPoint::class.java).notificationRepo()
    /**
     * Holds the current lounge join, or the room creation started by meldaVexRoom. A new join
     * cancels whatever is stored here first, and cancelJobs cancels it too.
     */
    private var joinLoungeJob: Job? = null
    /**
     * Holds the lounge's live model while the user is in this club's lounge, and null otherwise.
     * The combine in init sets it and handleOnWallStopped resets it; LeaveRoomAction and
     * ToggleMute read it.
     */
    private val liveControlModelFlow = MutableStateFlow<LiveControlModel?>(null)
    /**
     * The one-shot collector started on OnStart that sets isLoaded; cancelJobs cancels it.
     */
    private var wallCollectJob: Job? = null
    /**
     * The pending timer from maybeLaunchRecurringRoomJob; each call to that method cancels it
     * before scheduling another.
     */
    private var recurringRoomJob: Job? = null

    init {
        // Initial action, by its position in EvneBexAction
        when (initialState.action?.ordinal) {
            // A null action has a null ordinal, so, like any ordinal above 2, it sends no event.
            0 -> sendEvent(ShowInviteSheet)

            1 -> sendEvent(ShowMembersSheet)

            2 -> sendEvent(ShowEvneBexSettings)
        }

        initInviteBadgeType()

        // Each club emission, null included, is written to state and reschedules the
        // recurring-room timer from the new club's info.
        getEvneDorRepo().observeEvneBex(initialState.evneBexId).onEach { social ->
            setState { copy(fullEvneBex = social) }
            maybeLaunchRecurringRoomJob(social)
        }.launchIn(viewModelScope)

        // Messages from the cache go into state as they come; isLoaded waits until this field is
        // non-null.
        getEvneDorRepo().evneDorCache.getMessages(initialState.evneBexId).onEach { result ->
            setState { copy(messages = result) }
        }.launchIn(viewModelScope)

        // Each non-null prompt is matched on its action string; an unknown string sends nothing.
        getEvneDorRepo().evneDorCache
            .getPromptFlow(initialState.evneBexId)
            .filterNotNull()
            .onEach { prompt ->
                when (prompt.action) {
                    "social_club_upsell_num_invite" -> {
                        sendEvent(ShowNumInvitePopupPrompt(prompt))
                    }
                    "social_club_upsell_people_are_here_to_welcome_you" -> {
                        sendEvent(ShowFriendsWantToWelcomePopupPrompt(prompt))
                    }
                    "social_club_new_member_onboarding_prompt" -> {
                        // This prompt opens no popup: it joins the lounge, and only while the
                        // onboarding flag is on.
                        maybeLaunchNewMemberOnboarding()
                    }
                    "social_club_upsell_you_made_it_chat" -> {
                        sendEvent(ShowIntroducePopupPrompt(prompt))
                    }
                }
                // The prompt is cleared in the cache after handling, whether its action is known
                // or not, so one prompt is handled once. If the flow then emits that null,
                // filterNotNull drops it.
                getEvneDorRepo().evneDorCache.setPrompt(initialState.evneBexId, null)
            }
            .launchIn(viewModelScope)

        // The channel repo's current channel goes to activeChannel unchanged, null included.
        channelRepo.channelFlow.onEach {
            setState { copy(activeChannel = it) }
        }.launchIn(viewModelScope)

        // Null users are dropped, so selfUser keeps the last logged-in user rather than turning
        // null.
        userManager.userFlow.filterNotNull().onEach { loggedInUser ->
            setState { copy(selfUser = loggedInUser) }
        }.launchIn(viewModelScope)

        // Each of the four flags is observed separately and written to its own state field
        // whenever it changes.
        ComponentEntryPoints.get(sessionComponentHandler, FeatureFlagsEntryPoint::class.java).featureFlags().run {
            observeEnabled(Flag.EnableEvneBexImages).onEach { enabled ->
                setState { copy(isEvneBexImagesEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.DebugView).onEach { enabled ->
                setState { copy(debugSettingEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.EnableEvneBexNux).onEach { enabled ->
                setState { copy(isNewMemberOnboardingFlowEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.EnableProposals).onEach { enabled ->
                setState { copy(proposalsEnabled = enabled) }
            }.launchIn(viewModelScope)
        }

        // Re-evaluates on every state emission and on every active-session change. The lounge
        // value is only a trigger, because getLiveControlModelForLounge reads the lounge again
        // from state. The session is the room's component, taken again as its router joins.
        combine(
            stateFlow.map { it.loungeChannel },
            ComponentEntryPoints.get(sessionComponentHandler, ChannelSessionEntryPoint::class.java)
                .channelComponentHandler()
                .componentFlow.flatMapLatest { session -> session?.channelRouter?.state?.map { session } ?: flowOf(null) },
        ) { _, session ->
            session?.let { getLiveControlModelForLounge(it) }
        }
            .onEach { liveModel -> liveControlModelFlow.value = liveModel }
            .launchIn(viewModelScope)

        // Null when there is no lounge model, so the card's speaker data source is cleared along
        // with the model.
        liveControlModelFlow
            .map { it?.speakerStateDataSource }
            .onEach { dataSource -> setState { copy(loungeRoomSpeakerDataSource = dataSource) } }
            .launchIn(viewModelScope)

        // flatMapLatest drops the previous model's state flow when the model changes. With no
        // model, a single null clears loungeRoomUsers.
        liveControlModelFlow
            .flatMapLatest { liveModel -> liveModel?.stateFlow ?: flowOf(null) }
            .map { liveState -> liveState?.participantSummary }
            .onEach { speakers -> setState { copy(loungeRoomUsers = speakers) } }
            .launchIn(viewModelScope)

        // The card reads one's mute from the data source: the state field no line set changes with it, so the card redraws.
        liveControlModelFlow
            .flatMapLatest { liveModel -> liveModel?.speakerStateDataSource?.muteSignalForLocalUser() ?: flowOf(null) }
            .onEach { muted -> setState { copy(loungeRoomSelfIsMuted = muted) } }
            .launchIn(viewModelScope)

        // Runs on every state emission and recomputes the button flag from the current time.
        // Between emissions, the flag only moves when the timer job in maybeLaunchRecurringRoomJob
        // fires.
        stateFlow
            .flatMapLatest { flowOf(it.fullEvneBex) }
            .map { setState { copy(isStartRecurringRoomsButtonEnabled = isInRecurringRoomWindow(this)) } }
            .launchIn(viewModelScope)

        // Routes every UI action to its handler. Actions with no branch here do nothing:
        // SettingsLongClicked, LoungeUserClicked, PingIntoLounge, ConnectWalletClicked,
        // AddEmojiReaction, DeleteEmojiReaction, HideIncidentReport and ShowEmojiPicker.
        actions.onEach { action ->
            when (action) {
                is OnStart -> handleOnWallStarted()
                is OnResume -> handleOnWallResumed()
                is OnPause -> handleOnWallPaused()
                is OnStop -> handleOnWallStopped()
                is LogGuide -> handleLogGuide()
                is NavigateBack -> sendEvent(GoBack)
                is StartRoomClicked -> meldaVexRoom()
                is RefreshPhoto -> {
                    // The view is told to reload the photo first. The stored URI string becomes
                    // null when the action's URI is null.
                    sendEvent(ReloadPhoto)
                    setState { copy(localPhotoUri = action.localPhotoUri?.toString()) }
                }
                is EvneBexNameUpdated -> handleEvneBexNameUpdated(action.evneBexName)
                is PostMessage -> handleSendMessage(action.message)
                is UpdateComposerImageInfo -> updateComposerImageInfo(action.uri, action.hasSelectedImage)
                is LoadMessages -> handleLoadMoreMessages(action.nextCursor)
                is LoadUnreadMessages -> handleLoadUnreadMessages()
                is UnreadMessagesScrolled -> handleUnreadMessagesScrolled()
                is UnreadDividerVisible -> handleDividerVisible(action.visible)
                is UserWasInvited -> {
                    // The repo is told first, then the screen refreshes its invite list.
                    // waits for EvneDorRepo.onUserInvited: getEvneDorRepo().onUserInvited()
                    sendEvent(RefreshInviteList)
                }
                is HighlightedMessageShown -> handleHighlightedMessageShown()
                is OnFirstMessageRead -> handleMessageRead(action)
                is DeleteMessageAction -> handleDeleteMessage(action)
                is RemoveClubMember -> handleRemoveClubMember(action.userId)
                is PinMessage -> handlePinMessage(action.evneBexId, action.evneBexChatMessage)
                is UnPinMessage -> handleUnPinMessage(action.evneBexId, action.evneBexChatMessage)
                is ReplacePinnedMessage -> handleReplacingPinnedMessage(
                    action.evneBexId,
                    action.toReplaceMessageId,
                    action.evneBexChatMessage,
                )
                is DismissRecurringRoomUpsell -> handleDismissRecurringRoomsUpsell()
                is ReactionSelectedEvent -> sendReaction(action)
                is OnExistingEmojiReactionClicked -> handleEmojiReactionClicked(action)
                is HighlightMessage -> handleHighlightMessage(action)
                is ClearHighlight -> handleClearHighlight()
                is InviteButtonClicked -> handleInviteButtonClick(action.source)
                is UpdateNotifications -> Unit // waits for NotificationRepo.updateNotifications: notificationRepo.updateNotifications(action.excludedIds, action.status)
                is JoinWaitlistClicked -> joinWaitlist()
                is RejoinClicked -> handleRejoinHouseButtonClick()
                is LoungeCardClicked -> handleEvneBexLoungeClicked()
                is LeaveRoomAction -> {
                    // With no lounge model, the safe call skips the leave, so the button does
                    // nothing outside this club's lounge.
                    liveControlModelFlow.value?.processAction(
                        LeaveChannel(LeaveReason.LEAVE_BUTTON, SourceLocation.LOUNGES_CARD),
                    )
                }
                is ToggleMute -> {
                    // Mute is toggled from the channel repo's current value: isMuted true sends
                    // SetSelfMuted(false), and false sends SetSelfMuted(true).
                    val liveModel = liveControlModelFlow.value
                    if (liveModel != null) {
                        val muted = !liveModel.channelRepo.isMuted.value
                        liveControlModelFlow.value?.processAction(SetSelfMuted(muted))
                    }
                }
                is InitInviteBadgeType -> initInviteBadgeType()
                is RefreshWallAndOpenComposer -> {
                    // The refresh runs inside execute and does not block, so OpenComposer is sent
                    // before the fetch finishes.
                    handlePullToRefresh(true)
                    sendEvent(OpenComposer)
                }
                is SettingsClicked, is TitleClicked -> sendEvent(ShowEvneBexSettings)
                is DescriptionClicked -> sendEvent(ShowDescription(action.evneBexId))
                is PlaceholderComposerClicked -> sendEvent(OpenComposer)
                is InviteClicked -> handleInviteButtonClick(null)
                is JoinClubClicked -> joinWaitlist()
                is OpenLounge -> withState { state ->
                    // A lounge nobody is in yet has no channel to join from the card: it is joined here.
                    if (state.loungeChannel == null && state.isRecurringRoomsUpsellShown) {
                        // This join shows the loading flag while its request is pending.
                        joinEvneBexLounge(SourceLocation.LOUNGES_CARD, true)
                    }
                }
                is CreateRecurringRoomClicked, is RecurringRoomClicked -> sendEvent(ShowRecurringRoomSetup)
                is ToggleDescriptionExpanded -> setState { copy(nonMemberDescriptionIsExpanded = action.expanded) }
                is ScrollToUnread -> handleLoadUnreadMessages()
                is ShowHighlightedMessage -> handleHighlightedMessageShown()
                is OnWelcomePromptPositiveActionClicked -> {
                    // Any pending lounge join or room creation is cancelled first, so its success
                    // branch cannot send a second JoinChannel after this navigation.
                    cancelJobs()
                    sendEvent(JoinChannel(action.channel, sourceLocation = SourceLocation.SOCIAL_CLUB))
                }
                is OnEvneBexRoomClicked -> {
                    // Same cancellation as above, then the tapped club room is opened with the
                    // social club source.
                    cancelJobs()
                    sendEvent(JoinChannel.fromChannel(action.channel, SourceLocation.SOCIAL_CLUB))
                }
                is PullToRefresh -> handlePullToRefresh(false)
                is RefreshWall -> handlePullToRefresh(true)
                is StartOnComposer -> {
                    // The flag stays in state, so the composer also opens on a later
                    // OnStart.
                    setState { copy(startOnComposer = true) }
                    // The composer opens now as well as on each later start.
                    maybeStartOnComposer()
                }
                is ClearBanner -> handleClearBanner()
                is MaybeNavigateToThread -> handleMaybeNavigateToThread()
                is OnShowBanner -> handleOnShowBanner(action.banner)
                is OnPaidJoinButtonClicked -> handleOnPaidJoinButtonClicked()
                is ReportSpam -> handleReportSpam(action)
            }
        }.launchIn(viewModelScope)

        // Runs after every collector above is set up. The dismissed set holds club ids as strings:
        // a stored set {"12", "40"} with evneBexId 40 gives true.
        setState {
            copy(
                applicationContext = this@EvneBexWallViewModel.context,
                hasDismissedRecurringRoomsUpsell = userPrefs
                    .getStringSet(NuxKey.DRALEREX_RECURRING_ROOMS_UPSELL_DISMISSED)
                    .contains(initialState.evneBexId.toString()),
            )
        }
    }

    // The active live model only counts while its channel is this club's lounge channel
    private suspend fun getLiveControlModelForLounge(session: ChannelSession): LiveControlModel? {
        // Only a router state that is a ChannelCallAction holding a LiveControlModel qualifies.
        // Any other state, or a different controller type, gives null.
        val liveModel = (session.channelRouter.state.value as? ChannelCallAction)?.controlModel as? LiveControlModel ?: return null

        // Suspends until the live model's state flow gives a value, or yields null if the flow
        // completes empty.
        val evneBexChannelId = liveModel.stateFlow.firstOrNull()?.channel?.channelId

        // The lounge is read from the latest state here, not from the value the combine passed in.
        val evneBexState = awaitState()

        if (evneBexChannelId == evneBexState.loungeChannel?.channelId) {
            return liveModel
        }

        return null
    }

    /**
     * Reports the time since the last OnResume: resumed at 1,000,000 ms and paused at 1,045,000 ms
     * sends a time_in_session of 45000. Without a resume stamp, nothing is tracked.
     */
    private suspend fun handleOnWallPaused() {
        val state = stateFlow.firstOrNull()
        val sessionStartTime = state?.resumedTimeStamp
        if (state != null && sessionStartTime != null) {
            val timeInSession = System.currentTimeMillis() - sessionStartTime
            actionTrailRecorder.analytics.trackEvent(
                "SOCIAL_CLUB_SESSION_LEAVE",
                mapOf("club_id" to state.evneBexId, "time_in_session" to timeInSession),
            )
        }
    }

    /**
     * Setting the live model to null also pushes nulls through the three lounge flows in init.
     * That clears loungeRoomSpeakerDataSource and loungeRoomUsers and sets loungeRoomSelfIsMuted
     * to null.
     */
    private suspend fun handleOnWallStopped() {
        /* waits for the live state's participants (users, isActive()), which no file has
        val state = stateFlow.firstOrNull()
        val liveState = liveControlModelFlow.value?.stateFlow?.firstOrNull()
        val displayState = liveState?.displayState
        val isExpanded = displayState == ChannelDisplayState.EXPANDED || displayState == ChannelDisplayState.EXPANDING
        val isActive = liveState?.participants?.isActive() ?: false
        val memberIds = state?.memberIds
        val users = liveState?.participants?.users
        // False when either the member ids or the participant list is missing, so a missing list
        // never counts as having outsiders.
        val hasNonMembers = memberIds != null && users != null && users.count { !memberIds.contains(it.id) } > 0

        // Leave the lounge unless it is expanded, active or has people from outside the club
        if (liveState != null && !hasNonMembers && !isActive && !isExpanded) {
            liveControlModelFlow.value?.submitAction(LeaveChannel(LeaveReason.LEAVE_BUTTON, SourceLocation.SOCIAL_CLUB))
        }
        */
        // Cleared in every case, so LeaveRoomAction and ToggleMute do nothing until the
        // combine above sets a model again.
        liveControlModelFlow.value = null

        val repo = getEvneDorRepo()
        // Unsubscribes only when a channel name is recorded (the repo keeps the club's channel in
        // cursor). The recorded channel is reset either way.
        if (!repo.cursor.isNullOrEmpty()) {
            val client = repo.evneBexPubNubClient
            // requireNotNull is needed because cursor is a mutable property of the repo, so the
            // isNullOrEmpty check above gives Kotlin no smart cast.
            val channel = requireNotNull(repo.cursor)
            client.pubNub.unsubscribe().channels(listOf(channel)).execute()
        }
        // The reset happens even when no channel was recorded.
        repo.cursor = null
    }

    /**
     * True only when all of these hold: the user is a member, the club has recurring-room info, no
     * listed channel has a recurring event, and the current time lies in the inclusive window from
     * the next occurrence to that time plus waitTime. With a next occurrence at 18:00 and waitTime
     * 600 seconds, the window is 18:00..18:10. 18:10 exactly still counts; one millisecond later
     * does not.
     */
    private fun isInRecurringRoomWindow(state: EvneBexWallViewState): Boolean {
        val club = state.fullEvneBex
        var inWindow = false
        if (club != null && club.isClubMember) {
            val recurringRoomInfo = club.recurringRoomInfo
            if (recurringRoomInfo != null) {
                // The upsell is hidden as soon as any listed channel already carries a recurring
                // room.
                // The club's channels and its recurring event's id, under their names in the tree.
                val hasRecurringRoom = club.channels.any { it.evneBex?.recurringEventId != null }
                if (!hasRecurringRoom) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val startMillis = recurringRoomInfo.nextOccurrenceTime.toEpochMillis()
                    val endMillis = recurringRoomInfo.nextOccurrenceTime
                        .plusSeconds(recurringRoomInfo.waitTime.seconds)
                        .toEpochMillis()
                    inWindow = currentTimeMillis in startMillis..endMillis
                }
            }
        }
        return inWindow
    }

    /**
     * Both awaitState calls read the latest state, for the club id and for the source location.
     * The reducer returns this, so the join itself changes no state field, and failures surface
     * through handleFailure.
     */
    private fun joinWaitlist() {
        suspend {
            getEvneDorRepo().joinWaitlist(awaitState().evneBexId, awaitState().sourceLocation, null)
        }.execute {
            if (it is Fail) handleFailure(it)
            // The club is fetched again, so the wall shows one on its waitlist.
            if (it is Success) startEvneBexFetch()
            this
        }
    }

    // Refreshes the state when the recurring room opens or closes
    private fun maybeLaunchRecurringRoomJob(club: FullEvneBex?) {
        // Cancels any earlier timer. When the timer job reschedules itself, this cancels the very
        // job running the call. The replacement is launched in viewModelScope, not inside the
        // cancelled job, and this call is that job's last step.
        recurringRoomJob?.cancel()
        val recurringRoomInfo = club?.recurringRoomInfo
        if (recurringRoomInfo != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val startMillis = recurringRoomInfo.nextOccurrenceTime.toEpochMillis()
            val endMillis = recurringRoomInfo.nextOccurrenceTime
                .plusSeconds(recurringRoomInfo.waitTime.seconds)
                .toEpochMillis()
            // The delay targets the next boundary: before the window it waits until the start, and
            // inside it waits until the end. After the window, delayMillis stays 0 and no job is
            // scheduled. With a start of 18:00, an end of 18:10 and now at 17:55, the delay is 5
            // minutes. At 18:00 the time is no longer below startMillis, so the next delay runs to
            // 18:10.
            var delayMillis = 0L
            if (currentTimeMillis < startMillis) {
                delayMillis = startMillis - currentTimeMillis
            } else if (currentTimeMillis < endMillis) {
                delayMillis = endMillis - currentTimeMillis
            }
            if (delayMillis > 0L) {
                recurringRoomJob = viewModelScope.launch {
                    delay(delayMillis)
                    // Recomputes the flag for the boundary just crossed, then schedules the next
                    // one from the latest club.
                    setState { copy(isStartRecurringRoomsButtonEnabled = isInRecurringRoomWindow(this)) }
                    maybeLaunchRecurringRoomJob(awaitState().fullEvneBex)
                }
            }
        }
    }

    // Shows the error unless the failure comes from a cancellation
    private fun handleFailure(fail: Fail<*>) {
        var cause: Throwable? = fail.error
        var cancelled = false
        // Walks the whole cause chain, so a CancellationException wrapped two causes deep still
        // counts as cancelled. The walk stops at the first null cause.
        while (cause != null) {
            if (cause is CancellationException) {
                cancelled = true
                break
            }
            cause = cause.cause
        }
        if (!cancelled) {
            sendEvent(ShowErrorMessage(errorMessageFactory.create(fail.error)))
        }
    }

    /**
     * Cancels any earlier join or room creation before starting. loadingLoungeRoom is true only
     * while the request is Loading and showLoading is true, and it turns false on success or
     * failure. result() is null while loading or after a failure, so joinedLoungeRoomChannel keeps
     * its last value then.
     */
    fun joinEvneBexLounge(source: SourceLocation, showLoading: Boolean) {
        joinLoungeJob?.cancel()
        joinLoungeJob = suspend {
            getEvneDorRepo().joinEvneBexLounge(awaitState().evneBexId, source)
        }.execute { result ->
            if (result is Fail) handleFailure(result)
            // The joined lounge is the room one is in; it plays in the wall's card, its room's sheet hidden until shown.
            if (result is Success) sendEvent(JoinChannel.fromChannel(result(), source, isHiddenByDefault = true))
            copy(loadingLoungeRoom = showLoading && result is Loading, joinedLoungeRoomChannel = result() ?: joinedLoungeRoomChannel)
        }
    }

    /**
     * Cancels the lounge or room job and the isLoaded collector. The recurring-room timer and the
     * collectors started in init keep running.
     */
    fun cancelJobs() {
        joinLoungeJob?.cancel()
        wallCollectJob?.cancel()
    }

    /**
     * Reading value builds the repo from the session component on the first call and returns that
     * same instance afterwards.
     */
    fun getEvneDorRepo(): EvneDorRepo = evneDorRepo.value

    /**
     * Same as UpdateComposerImageInfo with a selected image.
     */
    fun prepareImageForUpload(uri: Uri) = updateComposerImageInfo(uri, true)

    fun handleSetDescriptionEllipsized(ellipsized: Boolean) = setState { copy(nonMemberDescriptionIsEllipsized = ellipsized) }

    // The repo's active club is this wall's only while the wall lives.
    fun clearCurrentChatSession() = withState { state -> getEvneDorRepo()._activeClubId.compareAndSet(state.evneBexId, null) }

    /**
     * Called for each OnStart. It refetches the club and its prompt and reopens the composer if
     * startOnComposer is set. It then starts two one-shot collectors. The first sets isLoaded once
     * the club and the messages are both non-null, then stops. The second computes the button flag
     * from the first loaded club. A lounge join without the loading flag follows when state has
     * autoJoinLounge.
     */
    private fun handleOnWallStarted() {
        startEvneBexFetch()
        startEvneBexPromptFetch()
        maybeStartOnComposer()
        wallCollectJob = combine(
            stateFlow.map { it.fullEvneBex != null }.distinctUntilChanged(),
            stateFlow.map { it.messages != null },
        ) { clubLoaded, messagesLoaded -> clubLoaded && messagesLoaded }
            .filter { it }
            .take(1)
            .onEach { setState { copy(isLoaded = true) } }
            .launchIn(viewModelScope)
        stateFlow
            .mapNotNull { it.fullEvneBex }
            .take(1)
            .onEach { setState { copy(isStartRecurringRoomsButtonEnabled = isInRecurringRoomWindow(this)) } }
            .launchIn(viewModelScope)
        withState { state ->
            if (state.autoJoinLounge) {
                joinEvneBexLounge(SourceLocation.SOCIAL_CLUB, false)
            }
        }
    }

    /**
     * Fetches with refreshAll false; handlePullToRefresh passes its flag through instead. The
     * reducer leaves state as it is, so the fetch result is not read here.
     */
    private fun startEvneBexFetch() {
        suspend {
            getEvneDorRepo().fetchEvneBexFully(false, awaitState().evneBexId, awaitState().sourceLocation)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * Failures are neither shown nor stored, because the reducer returns this for every result.
     */
    private fun startEvneBexPromptFetch() {
        suspend {
            getEvneDorRepo().refreshEvneBexPrompt(awaitState().evneBexId)
        }.execute { this }
    }

    /**
     * Reads startOnComposer at call time, so it fires on StartOnComposer and again on each later
     * OnStart while the flag stays true.
     */
    private fun maybeStartOnComposer() {
        withState { state ->
            if (state.startOnComposer) {
                sendEvent(OpenComposer)
            }
        }
    }

    /**
     * Reached from the onboarding prompt, and does nothing while the onboarding flag is off.
     */
    private fun maybeLaunchNewMemberOnboarding() {
        withState { state ->
            if (state.isNewMemberOnboardingFlowEnabled) {
                joinEvneBexLounge(SourceLocation.SOCIAL_CLUB, true)
            }
        }
    }

    /**
     * handleOnWallPaused reads this stamp to time the session.
     */
    private fun handleOnWallResumed() {
        setState { copy(resumedTimeStamp = System.currentTimeMillis()) }
    }

    private fun handleLogGuide() {
        // waits for EvneDorRepo.logGuideViewed: withState { state -> getEvneDorRepo().logGuideViewed(state.evneBexId) }
    }

    /**
     * Cancels pending jobs, then keeps room creation in joinLoungeJob, so a later lounge join or
     * cancelJobs cancels it. On success, OnEvneBexRoomCreated is sent before the navigation event.
     */
    private fun meldaVexRoom() {
        cancelJobs()
        joinLoungeJob = suspend {
            getEvneDorRepo().createRoom(awaitState().evneBexId)
        }.execute {
            if (it is Fail) handleFailure(it)
            if (it is Success) sendEvent(OnEvneBexRoomCreated)
            // The started room opens as the room one is in, as a room started from the setup sheet does.
            if (it is Success) sendEvent(JoinChannel(channelId = it().channelId, channel = it(), sourceLocation = SourceLocation.SOCIAL_CLUB, newlyCreated = true))
            this
        }
    }

    /**
     * The title refresh event is sent before the new name lands in state.
     */
    private fun handleEvneBexNameUpdated(evneBexName: String) {
        sendEvent(RefreshTitle)
        setState { copy(evneBexName = evneBexName) }
    }

    /**
     * The text is sent as given. Failures go to handleFailure and no state field changes.
     */
    private fun handleSendMessage(message: String) {
        suspend {
            getEvneDorRepo().sendEvneBexMessage(awaitState().evneBexId, message)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun updateComposerImageInfo(uri: Uri?, hasSelectedImage: Boolean) {
        setState { copy(composerImagePreviewUri = uri, composerHasSelectedImage = hasSelectedImage) }
    }

    /**
     * Fire-and-forget: the club id is captured at call time, and nothing here handles a failure or
     * writes the result.
     */
    private fun handleLoadMoreMessages(nextCursor: String) {
        withState { state ->
            viewModelScope.launch { getEvneDorRepo().getMessages(state.evneBexId, nextCursor) }
        }
    }

    /**
     * Same repo call as paging, but with no cursor, run through execute without a failure event.
     */
    private fun handleLoadUnreadMessages() {
        suspend {
            getEvneDorRepo().getMessages(awaitState().evneBexId)
        }.execute { this }
    }

    private fun handleUnreadMessagesScrolled() {
        setState { copy(hasScrolledUnreadMessages = true) }
    }

    private fun handleDividerVisible(visible: Boolean) {
        setState { copy(unreadDividerVisible = visible) }
    }

    /**
     * Once true, this flag is not reset anywhere in this class.
     */
    private fun handleHighlightedMessageShown() {
        viewModelScope.launch {
            setState { copy(hasScrolledToHighlightedMessage = true) }
        }
    }

    /**
     * Sends the read message id with the latest club id. It runs in a launched coroutine, so a
     * failure is not handled here.
     */
    private fun handleMessageRead(action: OnFirstMessageRead) {
        viewModelScope.launch {
            getEvneDorRepo().dataSource.updateLastReadEvneBexMessage(UpdateLastReadEvneBexMessageRequest(action.messageId, awaitState().evneBexId))
        }
    }

    private fun handleDeleteMessage(action: DeleteMessageAction) {
        suspend {
            getEvneDorRepo().deleteEvneBexMessage(awaitState().evneBexId, action.evneBexMessageId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handleRemoveClubMember(userId: Int) {
        suspend {
            getEvneDorRepo().removeEvneBexMember(awaitState().evneBexId, userId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * When state already has a pinned message, nothing is pinned yet:
     * ShowPinnedMessageConfirmation carries both the old and the new message. Otherwise the
     * message is pinned at once in a launched coroutine whose failures are not handled here.
     */
    private fun handlePinMessage(evneBexId: Long, evneBexChatMessage: EvneBexChatMessage) {
        withState { state ->
            val pinnedMessage = state.pinnedMessage
            if (pinnedMessage != null) {
                sendEvent(ShowPinnedMessageConfirmation(evneBexId, pinnedMessage, evneBexChatMessage))
            } else {
                viewModelScope.launch { getEvneDorRepo().addEvneBexPinnedChat(evneBexId, evneBexChatMessage) }
            }
        }
    }

    /**
     * Uses the id from the action, not the state's club id.
     */
    private fun handleUnPinMessage(evneBexId: Long, evneBexChatMessage: EvneBexChatMessage) {
        suspend {
            getEvneDorRepo().removeEvneBexPinnedChat(evneBexId, evneBexChatMessage)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * Removal runs first, and its result is the job's result. The add runs after it in the same
     * coroutine, so a removal that throws leaves the new message unpinned and reports through
     * handleFailure.
     */
    private fun handleReplacingPinnedMessage(
        evneBexId: Long,
        toReplaceMessage: EvneBexChatMessage,
        evneBexChatMessage: EvneBexChatMessage,
    ) {
        suspend {
            getEvneDorRepo().removeEvneBexPinnedChat(evneBexId, toReplaceMessage).also { getEvneDorRepo().addEvneBexPinnedChat(evneBexId, evneBexChatMessage) }
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * Adds this club's id to the stored set, building a new set with plus rather than changing the
     * one read from prefs; apply writes it in the background. A stored {"12"} with club 40 becomes
     * {"12", "40"}. State is updated at once, so the upsell hides without reading prefs again.
     */
    private fun handleDismissRecurringRoomsUpsell() {
        val key = NuxKey.DRALEREX_RECURRING_ROOMS_UPSELL_DISMISSED
        withState { userPrefs.prefs.edit().putStringSet(key.asString(), userPrefs.getStringSet(key) + it.evneBexId.toString()).apply() }
        setState { copy(hasDismissedRecurringRoomsUpsell = true) }
    }

    /**
     * Toggles the picked reaction on the message for the latest club id.
     */
    private fun sendReaction(action: ReactionSelectedEvent) {
        suspend {
            getEvneDorRepo().toggleMessageReaction(awaitState().evneBexId, action.chatMessage, action.reactionCandidate, null)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * The existing reaction is rebuilt as a candidate from its emoji and emoji id, so tapping it
     * goes through the same toggle as picking it.
     */
    private fun handleEmojiReactionClicked(action: OnExistingEmojiReactionClicked) {
        suspend {
            getEvneDorRepo().toggleMessageReaction(awaitState().evneBexId, action.chatMessage, EmojiReactionCandidate(action.emojiMessageReaction.emoji, action.emojiMessageReaction.emojiId), null)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handleHighlightMessage(action: HighlightMessage) {
        setState { copy(messageToHighlight = action.messageId) }
    }

    private fun handleClearHighlight() {
        setState { copy(messageToHighlight = null) }
    }

    /**
     * fullEvneBex is still null if the page opens before the club loads.
     */
    private fun handleInviteButtonClick(source: SourceLocation?) {
        withState { state ->
            sendEvent(ShowEvneBexInvitePage(state.evneBexId, state.fullEvneBex, source))
        }
    }

    /**
     * Sends the latest club id and source location; failures go to handleFailure.
     */
    private fun handleRejoinHouseButtonClick() {
        suspend {
            getEvneDorRepo().rejoinHouse(awaitState().evneBexId, awaitState().sourceLocation)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * With no lounge channel in state the tap does nothing. OpenLounge is the path that joins an
     * empty lounge.
     */
    private fun handleEvneBexLoungeClicked() {
        withState { state ->
            if (state.loungeChannel != null) {
                joinEvneBexLounge(SourceLocation.LOUNGES_CARD, false)
            }
        }
    }

    private fun initInviteBadgeType() {
        withState { state ->
            viewModelScope.launch {
                // The badge is fetched for the club id captured when this ran, not re-read after
                // the fetch.
                // waits for EvneDorRepo.getInviteBadgeType: val badgeType = getEvneDorRepo().getInviteBadgeType(state.evneBexId)
                // setState { copy(inviteBadge = badgeType) }
            }
        }
    }

    /**
     * isRefreshing follows the request: true while Loading, false on success or failure.
     * refreshAll is true from RefreshWall and RefreshWallAndOpenComposer, and false from
     * PullToRefresh.
     */
    private fun handlePullToRefresh(refreshAll: Boolean) {
        suspend {
            getEvneDorRepo().fetchEvneBexFully(refreshAll, awaitState().evneBexId, awaitState().sourceLocation)
        }.execute {
            if (it is Fail) handleFailure(it)
            copy(isRefreshing = it is Loading)
        }
    }

    private fun handleClearBanner() {
        setState { copy(lastShownBanner = null) }
    }

    /**
     * Does nothing without a pending thread message. Otherwise it marks the deep link handled
     * before sending GoToThread with the pending highlight id.
     */
    private fun handleMaybeNavigateToThread() {
        withState { state ->
            val targetThreadMessage = state.pendingThreadMessage
            if (targetThreadMessage != null) {
                setState { copy(handledStartFromDeeplink = true) }
                sendEvent(GoToThread(state.evneBexId, targetThreadMessage, state.pendingThreadHighlightId))
            }
        }
    }

    /**
     * Only the first banner is kept; later ones are ignored until ClearBanner sets the field back
     * to null.
     */
    private fun handleOnShowBanner(banner: BannerItem) {
        withState { state ->
            if (state.lastShownBanner == null) {
                setState { copy(lastShownBanner = banner) }
            }
        }
    }

    /**
     * The paid join flow opens only after the club has loaded.
     */
    private fun handleOnPaidJoinButtonClicked() {
        withState { state ->
            if (state.fullEvneBex != null) {
                sendEvent(ShowPaidJoinFlow)
            }
        }
    }

    /**
     * Sends the message and the screen URI as given; failures go to handleFailure.
     */
    private fun handleReportSpam(action: ReportSpam) {
        suspend {
            getEvneDorRepo().reportSpam(action.evneBexChatMessage, action.screenUri)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    /**
     * Defaults to null, the value InviteClicked also passes.
     */
    data class InviteButtonClicked(
        val source: SourceLocation? = null,
    ) : BaseEvent

    data class OnEvneBexRoomClicked(
        val channel: Channel,
    ) : BaseEvent

    object ClearBanner : BaseEvent

    object RefreshWallAndOpenComposer : BaseEvent
    object SettingsClicked : BaseEvent
    object SettingsLongClicked : BaseEvent
    object PlaceholderComposerClicked : BaseEvent
    object InviteClicked : BaseEvent
    /**
     * The id is forwarded unchanged in ShowDescription.
     */
    data class DescriptionClicked(val evneBexId: Long) : BaseEvent
    data class TitleClicked(val evneBexId: Long) : BaseEvent
    object JoinClubClicked : BaseEvent
    data class OpenLounge(val evneBexId: Long) : BaseEvent
    data class LoungeUserClicked(val evneBexId: Long, val user: User) : BaseEvent
    data class PingIntoLounge(val evneBexId: Long) : BaseEvent
    object CreateRecurringRoomClicked : BaseEvent
    object RecurringRoomClicked : BaseEvent
    data class ToggleDescriptionExpanded(val expanded: Boolean) : BaseEvent
    object ConnectWalletClicked : BaseEvent
    data class ScrollToUnread(val evneBexId: Long) : BaseEvent
    data class ShowHighlightedMessage(val messageId: Long) : BaseEvent
    data class AddEmojiReaction(val message: EvneBexChatMessage, val screenUri: Uri?) : BaseEvent
    data class DeleteEmojiReaction(val evneBexId: Long, val message: EvneBexChatMessage) : BaseEvent
    data class HideIncidentReport(val evneBexId: Long, val message: EvneBexChatMessage) : BaseEvent
    data class ShowEmojiPicker(val evneBexId: Long, val message: EvneBexChatMessage) : BaseEvent

    /**
     * Sent for both CreateRecurringRoomClicked and RecurringRoomClicked.
     */
    object ShowRecurringRoomSetup : BaseNavigationEvent
    data class ShowDescription(val evneBexId: Long) : BaseNavigationEvent

    object LogGuide : BaseEvent

    object LoungeCardClicked : BaseEvent
    object LeaveRoomAction : BaseEvent
    object ToggleMute : BaseEvent

    object InitInviteBadgeType : BaseEvent

    object DismissRecurringRoomUpsell : BaseEvent

    object StartRoomClicked : BaseEvent

    object JoinWaitlistClicked : BaseEvent

    object RejoinClicked : BaseEvent

    object PullToRefresh : BaseEvent

    object RefreshWall : BaseEvent

    /**
     * Sets startOnComposer in state, which later OnStart calls read again.
     */
    object StartOnComposer : BaseEvent

    object HighlightedMessageShown : BaseEvent

    data class EvneBexNameUpdated(val evneBexName: String) : BaseEvent

    object OnStart : BaseEvent

    object OnResume : BaseEvent

    object OnPause : BaseEvent

    object OnStop : BaseEvent

    object NavigateBack : BaseEvent

    data class PostMessage(val message: String) : BaseEvent

    data class RemoveClubMember(val userId: Int) : BaseEvent

    /**
     * The cursor goes straight to the repo's getMessages.
     */
    data class LoadMessages(val nextCursor: String) : BaseEvent

    object LoadUnreadMessages : BaseEvent

    object UnreadMessagesScrolled : BaseEvent

    object MaybeNavigateToThread : BaseEvent

    data class UnreadDividerVisible(val visible: Boolean) : BaseEvent

    data class OnShowBanner(
        val banner: BannerItem,
    ) : BaseEvent

    data class PinMessage(
        val evneBexId: Long,
        val evneBexChatMessage: EvneBexChatMessage,
    ) : BaseEvent

    data class UnPinMessage(
        val evneBexId: Long,
        val evneBexChatMessage: EvneBexChatMessage,
    ) : BaseEvent

    data class ReportSpam(
        val evneBexChatMessage: EvneBexChatMessage,
        val screenUri: Uri?,
    ) : BaseEvent

    data class ReplacePinnedMessage(
        val evneBexId: Long,
        val toReplaceMessageId: EvneBexChatMessage,
        val evneBexChatMessage: EvneBexChatMessage,
    ) : BaseEvent

    data class UserWasInvited(
        val user: SelectableUser,
    ) : BaseEvent

    data class OnFirstMessageRead(val messageId: Long) : BaseEvent

    data class UpdateNotifications(
        val excludedIds: List<Long>,
        val status: String?,
    ) : BaseEvent

    data class UpdateComposerImageInfo(
        val uri: Uri?,
        val hasSelectedImage: Boolean,
    ) : BaseEvent

    data class HighlightMessage(
        val messageId: Long,
    ) : BaseEvent

    object ClearHighlight : BaseEvent

    data class RefreshPhoto(
        val localPhotoUri: Uri?,
    ) : BaseEvent

    data class DeleteMessageAction(
        val evneBexMessageId: Long,
    ) : BaseEvent

    data class ReactionSelectedEvent(
        val chatMessage: EvneBexChatMessage,
        val reactionCandidate: EmojiReactionCandidate,
    ) : BaseEvent

    data class OnExistingEmojiReactionClicked(
        val chatMessage: EvneBexChatMessage,
        val emojiMessageReaction: EvneBexEmojiReaction,
    ) : BaseEvent

    /**
     * channel is a String here and is passed to JoinChannel as its first argument.
     */
    data class OnWelcomePromptPositiveActionClicked(
        val channel: String,
    ) : BaseEvent

    object OnPaidJoinButtonClicked : BaseEvent

    object GoBack : BaseNavigationEvent

    object ReloadPhoto : BaseNavigationEvent

    object RefreshTitle : BaseNavigationEvent

    /**
     * Sent after UserWasInvited so the screen reloads its invite list.
     */
    object RefreshInviteList : BaseNavigationEvent

    object ShowPaidJoinFlow : BaseNavigationEvent

    /**
     * Sent on successful room creation, before the JoinChannel event.
     */
    object OnEvneBexRoomCreated : BaseNavigationEvent

    object CopyInviteLink : BaseNavigationEvent

    object OpenComposer : BaseNavigationEvent

    object ShowMessageOptions : BaseNavigationEvent

    /**
     * Sent from init when the initial action's ordinal is 0.
     */
    object ShowInviteSheet : BaseNavigationEvent

    /**
     * Sent from init when the initial action's ordinal is 1.
     */
    object ShowMembersSheet : BaseNavigationEvent

    /**
     * Sent from init for ordinal 2, and for SettingsClicked and TitleClicked.
     */
    object ShowEvneBexSettings : BaseNavigationEvent

    /**
     * threadMessageToHighlight comes from state.pendingThreadHighlightId.
     */
    data class GoToThread(
        val evneBexId: Long,
        val targetThreadMessage: EvneBexChatMessage,
        val threadMessageToHighlight: Long,
    ) : BaseNavigationEvent

    data class ShowEvneBexInvitePage(
        val evneBexId: Long,
        val evneBex: FullEvneBex?,
        val source: SourceLocation?,
    ) : BaseNavigationEvent

    data class ShowNumInvitePopupPrompt(
        val prompt: SocialPrompt,
    ) : BaseNavigationEvent

    data class ShowIntroducePopupPrompt(
        val prompt: SocialPrompt,
    ) : BaseNavigationEvent

    data class ShowFriendsWantToWelcomePopupPrompt(
        val prompt: SocialPrompt,
    ) : BaseNavigationEvent

    /**
     * oldMessage is state's current pinnedMessage; evneBexChatMessage is the one the user asked to
     * pin.
     */
    data class ShowPinnedMessageConfirmation(
        val evneBexId: Long,
        val oldMessage: EvneBexChatMessage,
        val evneBexChatMessage: EvneBexChatMessage,
    ) : BaseNavigationEvent

    /**
     * Mavericks builds the view model through this factory, and initialState supplies its first
     * state.
     */
    companion object : BaseViewModelFactory<EvneBexWallViewModel, EvneBexWallViewState>(
        EvneBexWallViewModel::class.java,
    ) {
        /**
         * Builds the first state from the application and the fragment's EvneBexWallFragmentArgs.
         */
        override fun initialState(viewModelContext: ViewModelContext): EvneBexWallViewState {
            val application = viewModelContext.app<Application>()
            val args = viewModelContext.args<EvneBexWallFragmentArgs>()
            return EvneBexWallViewState(application, args)
        }
    }
}
