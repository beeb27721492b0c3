package com.lanvitia.dralerex.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import app.action2.LeaveChannel
import app.action2.SetSelfMuted
import channelnavigation.JoinChannel
import channelsession.ChannelSession
import channelsession.ChannelSessionEntryPoint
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
import di.ComponentEntryPoints
import errors.ErrorMessageFactory
import factory.BaseViewModelFactory
import flags.FeatureFlagsEntryPoint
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
import emoji.EmojiReactionCandidate
import repos.DataEntryPoint
import session.SessionComponentHandler
import sessionrepo.SessionEntryPoint
import users.SelectableUser
import utils.channelComponent
import viewmodel.BaseEvent
import viewmodel.BaseNavigationEvent
import viewmodel.BaseViewModel
import viewmodel.ShowErrorMessage

class EvneBexWallViewModel(
    initialState: EvneBexWallViewState,
    applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val userPrefs: UserPrefs,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<EvneBexWallViewState>(initialState) {
    private val context: Context = applicationContext
    /**
     * The repo is created on first use, which is the first getEvneDorRepo call in init.
     */
    private val evneDorRepo: Lazy<EvneDorRepo> = lazy { sessionComponentHandler.createEvneDorRepo() }
    private var channelRepo =
        ComponentEntryPoints.get(sessionComponentHandler, DataEntryPoint::class.java).channelRepo()
    private val sessionRepo =
        ComponentEntryPoints.get(sessionComponentHandler, SessionEntryPoint::class.java).sessionRepo()
    private val notificationRepo =
        ComponentEntryPoints.get(sessionComponentHandler, DataEntryPoint::class.java).notificationRepo()
    private var joinLoungeJob: Job? = null
    private val liveControlModelFlow = MutableStateFlow<LiveControlModel?>(null)
    private var wallCollectJob: Job? = null
    private var recurringRoomJob: Job? = null

    init {
        // Initial action, by its position in EvneBexAction
        when (initialState.action?.ordinal) {
            0 -> sendEvent(ShowInviteSheet)

            1 -> sendEvent(ShowMembersSheet)

            2 -> sendEvent(ShowEvneBexSettings)
        }

        initInviteBadgeType()

        // Each club emission also restarts the recurring room timer from the new nextOccurrence.
        getEvneDorRepo().observeEvneBex(initialState.evneBexId).onEach { social ->
            setState { copy(evneBex = social) }
            maybeLaunchRecurringRoomJob(social)
        }.launchIn(viewModelScope)

        getEvneDorRepo().cache.observeMessages(initialState.evneBexId).onEach { result ->
            setState { copy(messages = result) }
        }.launchIn(viewModelScope)

        // getOrPut makes the flow exist before any fetch, so this collector and the repo cache
        // work on the same instance.
        getEvneDorRepo().cache.prompts
            .getOrPut(initialState.evneBexId) { MutableStateFlow(null) }
            .filterNotNull()
            .onEach { prompt ->
                when (prompt.type) {
                    "social_club_upsell_num_invite" -> {
                        sendEvent(ShowNumInvitePopupPrompt(prompt))
                    }
                    "social_club_upsell_people_are_here_to_welcome_you" -> {
                        sendEvent(ShowFriendsWantToWelcomePopupPrompt(prompt))
                    }
                    "social_club_new_member_onboarding_prompt" -> {
                        // This prompt opens no popup. It may join the lounge with a loading
                        // indicator, and only when NUX is enabled.
                        maybeLaunchNewMemberOnboarding()
                    }
                    "social_club_upsell_you_made_it_chat" -> {
                        sendEvent(ShowIntroducePopupPrompt(prompt))
                    }
                }
                // Every non-null prompt is reset to null after it is handled, including unknown
                // types, so each prompt is acted on once.
                getEvneDorRepo().cache.setPrompt(initialState.evneBexId, null)
            }
            .launchIn(viewModelScope)

        channelRepo.joinedChannelFlow.onEach {
            setState { copy(joinedChannel = it) }
        }.launchIn(viewModelScope)

        userManager.userFlow.filterNotNull().onEach { loggedInUser ->
            setState { copy(self = loggedInUser) }
        }.launchIn(viewModelScope)

        ComponentEntryPoints.get(sessionComponentHandler, FeatureFlagsEntryPoint::class.java).featureFlags().run {
            observeEnabled(Flag.EnableEvneBexImages).onEach { enabled ->
                setState { copy(imagesEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.DebugView).onEach { enabled ->
                setState { copy(debugViewEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.EnableEvneBexNux).onEach { enabled ->
                setState { copy(nuxEnabled = enabled) }
            }.launchIn(viewModelScope)

            observeEnabled(Flag.EnableProposals).onEach { enabled ->
                setState { copy(proposalsEnabled = enabled) }
            }.launchIn(viewModelScope)
        }

        // Re-evaluates on every state emission and on every active-session change. The lounge
        // value is only a trigger, because getLiveControlModelForLounge reads the lounge again
        // from state.
        combine(
            stateFlow.map { it.loungeChannel },
            ComponentEntryPoints.get(sessionComponentHandler, ChannelSessionEntryPoint::class.java)
                .channelSessionManager()
                .activeSession,
        ) { _, session ->
            session?.let { getLiveControlModelForLounge(it) }
        }
            .onEach { liveModel -> liveControlModelFlow.value = liveModel }
            .launchIn(viewModelScope)

        liveControlModelFlow
            .map { it?.speakerStateDataSource }
            .onEach { dataSource -> setState { copy(speakerStateDataSource = dataSource) } }
            .launchIn(viewModelScope)

        liveControlModelFlow
            .flatMapLatest { liveModel -> liveModel?.stateFlow ?: flowOf(null) }
            .map { liveState -> liveState?.speakers }
            .onEach { speakers -> setState { copy(liveSpeakers = speakers) } }
            .launchIn(viewModelScope)

        // Recomputes the upsell flag on every state emission, since the clock also decides the
        // result, not only the club.
        stateFlow
            .flatMapLatest { flowOf(it.evneBex) }
            .map { setState { copy(showRecurringRoomUpsell = isInRecurringRoomWindow(this)) } }
            .launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is OnWallStarted -> handleOnWallStarted()
                is OnWallResumed -> handleOnWallResumed()
                is OnWallPausedEvent -> handleOnWallPaused()
                is OnWallStoppedEvent -> handleOnWallStopped()
                is LogGuide -> handleLogGuide()
                is NavigateBack -> sendEvent(GoBack)
                is CreateRoomAction -> meldaVexRoom()
                is RefreshPhoto -> {
                    sendEvent(ReloadPhoto)
                    setState { copy(localPhotoUri = action.localPhotoUri) }
                }
                is EvneBexNameUpdated -> handleEvneBexNameUpdated(action.evneBexName)
                is SendMessage -> handleSendMessage(action.message)
                is UpdateComposerImageInfo -> updateComposerImageInfo(action.uri, action.hasSelectedImage)
                is LoadMessages -> handleLoadMoreMessages(action.nextCursor)
                is LoadUnreadMessages -> handleLoadUnreadMessages()
                is UnreadMessagesScrolled -> handleUnreadMessagesScrolled()
                is UnreadDividerVisible -> handleDividerVisible(action.visible)
                is UserWasInvited -> {
                    // The repo is told first, then the screen refreshes its invite list.
                    getEvneDorRepo().onUserInvited()
                    sendEvent(RefreshInviteList)
                }
                is HighlightedMessageShown -> handleHighlightedMessageShown()
                is OnFirstMessageRead -> handleMessageRead(action)
                is DeleteMessage -> handleDeleteMessage(action)
                is RemoveClubMember -> handleRemoveClubMember(action.userId)
                is PinMessage -> handlePinMessage(action.evneBexId, action.evneBexChatMessage)
                is UnPinMessage -> handleUnPinMessage(action.evneBexId, action.evneBexChatMessage)
                is ReplacePinnedMessage -> handleReplacingPinnedMessage(
                    action.evneBexId,
                    action.toReplaceMessageId,
                    action.evneBexChatMessage,
                )
                is DismissRecurringRoomsUpsell -> handleDismissRecurringRoomsUpsell()
                is OnSendEmojiReactionToMessageClicked -> sendReaction(action)
                is OnExistingEmojiReactionClicked -> handleEmojiReactionClicked(action)
                is HighlightMessage -> handleHighlightMessage(action)
                is ClearHighlight -> handleClearHighlight()
                is InviteButtonClicked -> handleInviteButtonClick(action.source)
                is UpdateNotifications -> notificationRepo.updateNotifications(action.excludedIds, action.status)
                is JoinWaitlist -> joinWaitlist()
                is RejoinHouseButtonClicked -> handleRejoinHouseButtonClick()
                is ShowEvneBexLoungeClicked -> handleEvneBexLoungeClicked()
                is LeaveLoungeClicked -> {
                    // A no-op unless this club's lounge model is currently held.
                    liveControlModelFlow.value?.submitAction(
                        LeaveChannel(LeaveReason.LEAVE_BUTTON, SourceLocation.LOUNGES_CARD),
                    )
                }
                is ToggleLoungeMute -> {
                    val liveModel = liveControlModelFlow.value
                    if (liveModel != null) {
                        // Toggles relative to the live mute state. Nothing is sent when no lounge
                        // model is held.
                        val muted = !liveModel.muteState.isMuted()
                        liveControlModelFlow.value?.submitAction(SetSelfMuted(muted))
                    }
                }
                is InitInviteBadgeType -> initInviteBadgeType()
                is OnWelcomePromptPositiveActionClicked -> {
                    // Stops a pending lounge join and the loaded-state watcher before moving to
                    // another channel.
                    cancelJobs()
                    sendEvent(JoinChannel(action.channel, source = SourceLocation.SOCIAL_CLUB))
                }
                is OnEvneBexRoomClicked -> {
                    cancelJobs()
                    sendEvent(JoinChannel.fromChannel(action.channel, SourceLocation.SOCIAL_CLUB))
                }
                is PullToRefresh -> handlePullToRefresh(false)
                is RefreshWall -> handlePullToRefresh(true)
                is StartOnComposer -> {
                    // The flag stays in state, so the composer also opens on a later
                    // OnWallStarted.
                    setState { copy(startOnComposer = true) }
                    maybeStartOnComposer()
                }
                is ClearBanner -> handleClearBanner()
                is MaybeNavigateToThread -> handleMaybeNavigateToThread()
                is OnShowBanner -> handleOnShowBanner(action.banner)
                is OnPaidJoinButtonClicked -> handleOnPaidJoinButtonClicked()
                is ReportSpam -> handleReportSpam(action)
            }
        }.launchIn(viewModelScope)

        // Dismissals are stored as one string set across clubs, keyed by the club id as a string.
        setState {
            copy(
                context = this@EvneBexWallViewModel.context,
                recurringRoomsUpsellDismissed = userPrefs
                    .getStringSet(NuxKey.DRALEREX_RECURRING_ROOMS_UPSELL_DISMISSED)
                    .contains(initialState.evneBexId.toString()),
            )
        }
    }

    // The active live model only counts while its channel is this club's lounge channel
    private suspend fun getLiveControlModelForLounge(session: ChannelSession): LiveControlModel? {
        val liveModel = channelComponent(session).liveModels().active.value as? LiveControlModel ?: return null

        // If the live state has no channel and the club has no lounge channel either, both sides
        // are null and the model is still returned.
        val evneBexChannelId = liveModel.stateFlow.firstOrNull()?.channel?.channelId

        // Reads state only after pending setState calls have run, so the lounge channel compared
        // here is the current one.
        val evneBexState = awaitState()

        if (evneBexChannelId == evneBexState.loungeChannel?.channelId) {
            return liveModel
        }

        return null
    }

    private suspend fun handleOnWallPaused() {
        val state = stateFlow.firstOrNull()
        val sessionStartTime = state?.sessionStartTime
        if (state != null && sessionStartTime != null) {
            // For example, a resume at 1_000_000 ms and a pause at 1_045_000 ms log a
            // time_in_session of 45_000. Nothing is logged if no resume has set sessionStartTime.
            val timeInSession = System.currentTimeMillis() - sessionStartTime
            actionTrailRecorder.analytics.track(
                "SOCIAL_CLUB_SESSION_LEAVE",
                mapOf("club_id" to state.evneBexId, "time_in_session" to timeInSession),
            )
        }
    }

    private suspend fun handleOnWallStopped() {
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
        // Cleared in every case, so LeaveLoungeClicked and ToggleLoungeMute do nothing until the
        // combine above sets a model again.
        liveControlModelFlow.value = null

        val repo = getEvneDorRepo()
        // Unsubscribes only when a channel name is recorded. The repo's job, channel and
        // subscription state below are reset either way.
        if (!repo.subscribedChannel.isNullOrEmpty()) {
            val client = repo.pubNubClient
            val channel = requireNotNull(repo.subscribedChannel)
            client.pubNub.unsubscribe().channels(listOf(channel)).execute()
        }
        repo.subscriptionJob?.cancel()
        repo.subscribedChannel = null
        repo.subscriptionState.value = null
    }

    private fun isInRecurringRoomWindow(state: EvneBexWallViewState): Boolean {
        val club = state.evneBex
        var inWindow = false
        // Non-members and clubs without recurring room info never get the upsell.
        if (club != null && club.isMember) {
            val recurringRoomInfo = club.recurringRoomInfo
            if (recurringRoomInfo != null) {
                // The upsell is hidden as soon as any listed channel already carries a recurring
                // room.
                val hasRecurringRoom = state.channels.any { it.evneBex?.recurringRoom != null }
                if (!hasRecurringRoom) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val startMillis = recurringRoomInfo.nextOccurrence.toEpochMillis()
                    val endMillis = recurringRoomInfo.nextOccurrence
                        .plusSeconds(recurringRoomInfo.waitTime.seconds)
                        .toEpochMillis()
                    // The window is inclusive at both ends: from nextOccurrence to nextOccurrence
                    // plus waitTime. With a 10:00 start and 1800 s of waitTime, 10:00:00 through
                    // 10:30:00 counts as inside.
                    inWindow = currentTimeMillis in startMillis..endMillis
                }
            }
        }
        return inWindow
    }

    private fun joinWaitlist() {
        suspend {
            getEvneDorRepo().joinWaitlist(awaitState().evneBexId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    // Refreshes the state when the recurring room opens or closes
    private fun maybeLaunchRecurringRoomJob(club: FullEvneBex?) {
        // Any earlier timer is dropped first, so at most one refresh is pending however often the
        // club emits.
        recurringRoomJob?.cancel()
        val recurringRoomInfo = club?.recurringRoomInfo
        if (recurringRoomInfo != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val startMillis = recurringRoomInfo.nextOccurrence.toEpochMillis()
            val endMillis = recurringRoomInfo.nextOccurrence
                .plusSeconds(recurringRoomInfo.waitTime.seconds)
                .toEpochMillis()
            // Waits for whichever window edge comes next. With nextOccurrence at 10:00 and a 30
            // minute waitTime: at 9:50 the delay is 10 minutes (to the start), at 10:10 it is 20
            // minutes (to the end), and from 10:30 on it is 0, so no job is launched.
            var delayMillis = 0L
            if (currentTimeMillis < startMillis) {
                delayMillis = startMillis - currentTimeMillis
            } else if (currentTimeMillis < endMillis) {
                delayMillis = endMillis - currentTimeMillis
            }
            if (delayMillis > 0L) {
                recurringRoomJob = viewModelScope.launch {
                    delay(delayMillis)
                    setState { copy(showRecurringRoomUpsell = isInRecurringRoomWindow(this)) }
                    // Reschedules from the latest club in state, so after the start edge it waits
                    // for the end edge; after the end edge it only waits again if the club now
                    // reports a later nextOccurrence.
                    maybeLaunchRecurringRoomJob(awaitState().evneBex)
                }
            }
        }
    }

    // Shows the error unless the failure comes from a cancellation
    private fun handleFailure(fail: Fail<*>) {
        var cause: Throwable? = fail.error
        var cancelled = false
        // Walks the whole cause chain, so a CancellationException wrapped at any depth also keeps
        // the message hidden; a failure with no cancellation anywhere in the chain is shown once.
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

    fun joinEvneBexLounge(source: SourceLocation, showLoading: Boolean) {
        // Only the latest join may update isJoiningLounge, because an earlier join still in flight
        // is cancelled first.
        joinLoungeJob?.cancel()
        joinLoungeJob = suspend {
            getEvneDorRepo().joinLounge(awaitState().evneBexId, source)
        }.execute { result ->
            if (result is Fail) handleFailure(result)
            // True only while this join is Loading and the caller asked for the indicator;
            // success, failure and cancellation all clear it.
            copy(isJoiningLounge = showLoading && result is Loading)
        }
    }

    fun cancelJobs() {
        joinLoungeJob?.cancel()
        wallCollectJob?.cancel()
    }

    fun getEvneDorRepo(): EvneDorRepo = evneDorRepo.value

    private fun handleOnWallStarted() {
        startEvneBexFetch()
        startEvneBexPromptFetch()
        maybeStartOnComposer()
        // Sets isLoaded once both the club and the messages are non-null; take(1) ends the
        // collection after that.
        wallCollectJob = combine(
            stateFlow.map { it.evneBex != null }.distinctUntilChanged(),
            stateFlow.map { it.messages != null },
        ) { clubLoaded, messagesLoaded -> clubLoaded && messagesLoaded }
            .filter { it }
            .take(1)
            .onEach { setState { copy(isLoaded = true) } }
            .launchIn(viewModelScope)
        // One-shot recomputation as soon as the first club is available after the wall starts.
        stateFlow
            .mapNotNull { it.evneBex }
            .take(1)
            .onEach { setState { copy(showRecurringRoomUpsell = isInRecurringRoomWindow(this)) } }
            .launchIn(viewModelScope)
        // Auto-join runs without the loading indicator.
        withState { state ->
            if (state.autoJoinLounge) {
                joinEvneBexLounge(SourceLocation.SOCIAL_CLUB, false)
            }
        }
    }

    private fun startEvneBexFetch() {
        suspend {
            getEvneDorRepo().fetchEvneBex(awaitState().evneBexId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun startEvneBexPromptFetch() {
        suspend {
            getEvneDorRepo().fetchPrompts(awaitState().evneBexId)
        }.execute { this }
    }

    private fun maybeStartOnComposer() {
        withState { state ->
            if (state.startOnComposer) {
                sendEvent(OpenComposer)
            }
        }
    }

    private fun maybeLaunchNewMemberOnboarding() {
        withState { state ->
            if (state.nuxEnabled) {
                // The onboarding join shows the loading indicator, unlike the auto-join on wall
                // start.
                joinEvneBexLounge(SourceLocation.SOCIAL_CLUB, true)
            }
        }
    }

    private fun handleOnWallResumed() {
        // Restarted on every resume, so each pause logs only the time since the latest resume.
        setState { copy(sessionStartTime = System.currentTimeMillis()) }
    }

    private fun handleLogGuide() {
        withState { state -> getEvneDorRepo().logGuideViewed(state.evneBexId) }
    }

    private fun meldaVexRoom() {
        cancelJobs()
        // Uses the joinLoungeJob slot, so a later lounge join or cancelJobs also cancels a room
        // creation still in flight.
        joinLoungeJob = suspend {
            getEvneDorRepo().createRoom(awaitState().evneBexId)
        }.execute {
            if (it is Fail) handleFailure(it)
            if (it is Success) sendEvent(OnEvneBexRoomCreated)
            this
        }
    }

    private fun handleEvneBexNameUpdated(evneBexName: String) {
        sendEvent(RefreshTitle)
        setState { copy(evneBexName = evneBexName) }
    }

    private fun handleSendMessage(message: String) {
        suspend {
            getEvneDorRepo().sendMessage(awaitState().evneBexId, message)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun updateComposerImageInfo(uri: Uri?, hasSelectedImage: Boolean) {
        setState { copy(composerImageUri = uri, hasSelectedImage = hasSelectedImage) }
    }

    private fun handleLoadMoreMessages(nextCursor: String) {
        withState { state ->
            viewModelScope.launch { getEvneDorRepo().loadMessages(state.evneBexId, nextCursor) }
        }
    }

    private fun handleLoadUnreadMessages() {
        suspend {
            getEvneDorRepo().loadUnreadMessages(awaitState().evneBexId)
        }.execute { this }
    }

    private fun handleUnreadMessagesScrolled() {
        setState { copy(hasScrolledToUnread = true) }
    }

    private fun handleDividerVisible(visible: Boolean) {
        setState { copy(unreadDividerVisible = visible) }
    }

    private fun handleHighlightedMessageShown() {
        viewModelScope.launch {
            getEvneDorRepo().clearHighlightedMessage(awaitState().evneBexId)
        }
    }

    private fun handleMessageRead(action: OnFirstMessageRead) {
        viewModelScope.launch {
            getEvneDorRepo().markMessageRead(awaitState().evneBexId, action.messageId)
        }
    }

    private fun handleDeleteMessage(action: DeleteMessage) {
        suspend {
            getEvneDorRepo().deleteMessage(awaitState().evneBexId, action.evneBexMessageId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handleRemoveClubMember(userId: Int) {
        suspend {
            getEvneDorRepo().removeMember(awaitState().evneBexId, userId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handlePinMessage(evneBexId: Long, evneBexChatMessage: EvneBexChatMessage) {
        withState { state ->
            val pinnedMessage = state.pinnedMessage
            // With a message already pinned, the user is asked to confirm instead of pinning
            // directly; the confirmation carries both the old and the new message.
            if (pinnedMessage != null) {
                sendEvent(ShowPinnedMessageConfirmation(evneBexId, pinnedMessage, evneBexChatMessage))
            } else {
                viewModelScope.launch { getEvneDorRepo().pinMessage(evneBexId, evneBexChatMessage) }
            }
        }
    }

    private fun handleUnPinMessage(evneBexId: Long, evneBexChatMessage: EvneBexChatMessage) {
        suspend {
            getEvneDorRepo().unpinMessage(evneBexId, evneBexChatMessage)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handleReplacingPinnedMessage(
        evneBexId: Long,
        toReplaceMessage: EvneBexChatMessage,
        evneBexChatMessage: EvneBexChatMessage,
    ) {
        suspend {
            getEvneDorRepo().replacePinnedMessage(evneBexId, toReplaceMessage, evneBexChatMessage)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    private fun handleDismissRecurringRoomsUpsell() {
        setState { copy(recurringRoomsUpsellDismissed = true) }
    }

    private fun sendReaction(action: OnSendEmojiReactionToMessageClicked) {
        suspend {
            getEvneDorRepo().sendReaction(action.chatMessage, action.reactionCandidate)
        }.execute { this }
    }

    private fun handleEmojiReactionClicked(action: OnExistingEmojiReactionClicked) {
        suspend {
            getEvneDorRepo().toggleReaction(action.chatMessage, action.emojiMessageReaction)
        }.execute { this }
    }

    private fun handleHighlightMessage(action: HighlightMessage) {
        setState { copy(highlightedMessageId = action.messageId) }
    }

    private fun handleClearHighlight() {
        setState { copy(highlightedMessageId = null) }
    }

    private fun handleInviteButtonClick(source: SourceLocation?) {
        withState { state ->
            sendEvent(ShowEvneBexInvitePage(state.evneBexId, state.evneBex, source))
        }
    }

    private fun handleRejoinHouseButtonClick() {
        suspend {
            getEvneDorRepo().rejoin(awaitState().evneBexId)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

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
                val badgeType = getEvneDorRepo().getInviteBadgeType(state.evneBexId)
                setState { copy(inviteBadgeType = badgeType) }
            }
        }
    }

    private fun handlePullToRefresh(refreshAll: Boolean) {
        suspend {
            getEvneDorRepo().refresh(awaitState().evneBexId, refreshAll)
        }.execute {
            if (it is Fail) handleFailure(it)
            // isRefreshing is true only while the refresh is Loading.
            copy(isRefreshing = it is Loading)
        }
    }

    private fun handleClearBanner() {
        setState { copy(banner = null) }
    }

    private fun handleMaybeNavigateToThread() {
        withState { state ->
            val targetThreadMessage = state.pendingThreadMessage
            // Does nothing unless a pending thread message is in state.
            if (targetThreadMessage != null) {
                sendEvent(GoToThread(state.evneBexId, targetThreadMessage, state.pendingThreadHighlightId))
            }
        }
    }

    private fun handleOnShowBanner(banner: BannerItem) {
        withState { state ->
            if (state.banner == null) {
                setState { copy(banner = banner) }
            }
        }
    }

    private fun handleOnPaidJoinButtonClicked() {
        withState { state ->
            if (state.evneBex != null) {
                sendEvent(ShowPaidJoinFlow)
            }
        }
    }

    private fun handleReportSpam(action: ReportSpam) {
        suspend {
            getEvneDorRepo().reportSpam(action.evneBexChatMessage, action.screenUri)
        }.execute {
            if (it is Fail) handleFailure(it)
            this
        }
    }

    data class InviteButtonClicked(
        val source: SourceLocation? = null,
    ) : BaseEvent

    data class OnEvneBexRoomClicked(
        val channel: Channel,
    ) : BaseEvent

    object ClearBanner : BaseEvent

    object LogGuide : BaseEvent

    object ShowEvneBexLoungeClicked : BaseEvent
    object LeaveLoungeClicked : BaseEvent
    object ToggleLoungeMute : BaseEvent

    object InitInviteBadgeType : BaseEvent

    object DismissRecurringRoomsUpsell : BaseEvent

    object CreateRoomAction : BaseEvent

    object JoinWaitlist : BaseEvent

    object RejoinHouseButtonClicked : BaseEvent

    object PullToRefresh : BaseEvent

    object RefreshWall : BaseEvent

    object StartOnComposer : BaseEvent

    object HighlightedMessageShown : BaseEvent

    data class EvneBexNameUpdated(val evneBexName: String) : BaseEvent

    object OnWallStarted : BaseEvent

    object OnWallResumed : BaseEvent

    object OnWallPausedEvent : BaseEvent

    object OnWallStoppedEvent : BaseEvent

    object NavigateBack : BaseEvent

    data class SendMessage(val message: String) : BaseEvent

    data class RemoveClubMember(val userId: Int) : BaseEvent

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

    data class DeleteMessage(
        val evneBexMessageId: Long,
    ) : BaseEvent

    data class OnSendEmojiReactionToMessageClicked(
        val chatMessage: EvneBexChatMessage,
        val reactionCandidate: EmojiReactionCandidate,
    ) : BaseEvent

    data class OnExistingEmojiReactionClicked(
        val chatMessage: EvneBexChatMessage,
        val emojiMessageReaction: EvneBexEmojiReaction,
    ) : BaseEvent

    data class OnWelcomePromptPositiveActionClicked(
        val channel: String,
    ) : BaseEvent

    object OnPaidJoinButtonClicked : BaseEvent

    object GoBack : BaseNavigationEvent

    object ReloadPhoto : BaseNavigationEvent

    object RefreshTitle : BaseNavigationEvent

    object RefreshInviteList : BaseNavigationEvent

    object ShowPaidJoinFlow : BaseNavigationEvent

    object OnEvneBexRoomCreated : BaseNavigationEvent

    object CopyInviteLink : BaseNavigationEvent

    object OpenComposer : BaseNavigationEvent

    object ShowMessageOptions : BaseNavigationEvent

    object ShowInviteSheet : BaseNavigationEvent

    object ShowMembersSheet : BaseNavigationEvent

    object ShowEvneBexSettings : BaseNavigationEvent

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

    data class ShowPinnedMessageConfirmation(
        val evneBexId: Long,
        val oldMessage: EvneBexChatMessage,
        val evneBexChatMessage: EvneBexChatMessage,
    ) : BaseNavigationEvent

    companion object : BaseViewModelFactory<EvneBexWallViewModel, EvneBexWallViewState>(
        EvneBexWallViewModel::class.java,
    ) {
        /**
         * The initial state is built from the application and the fragment arguments only.
         */
        override fun initialState(viewModelContext: ViewModelContext): EvneBexWallViewState {
            val application = viewModelContext.app<Application>()
            val args = viewModelContext.args<EvneBexWallFragmentArgs>()
            return EvneBexWallViewState(application, args)
        }
    }
}
