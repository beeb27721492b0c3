/*
 * Drives a message-thread screen: actions sent through send or processAction reach one collector
 * in init, which runs each as a suspend repo call wrapped by execute or as a direct setState. The
 * execute reducers turn each call's Loading, Success or Fail into state changes and banner events
 * such as ErrorMessage, SuccessMessage and MessageSent. Three flows started in init keep messages,
 * threadTarget and selfUser in MessageThreadsState from the repo cache and the user manager. The
 * repo is taken lazily from the session component. The suspend helpers read evneBexId and the root
 * message id from the current state when they run.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.content.Context
import android.net.Uri
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetViewModel
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.ClubBannerSuccess as SuccessMessage
import viewmodel.BannerEvent as ViewEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.lib.dralerex.data.models.remote.UpdateLastReadThreadRequest
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.lib.dralerex.data.repos.updateReaction
import dagger.hilt.EntryPoints
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import session.SessionComponent as EvneDorRepoProvider
import emoji.EmojiReactionCandidate
import errors.ErrorMessageFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging2.Logger
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import app.threads.MessageThreadsState
import uploads.AttachmentRequestBody

/**
 * Built by Hilt through assisted injection, with initialState supplied by Mavericks through the
 * companion factory; threadTarget in that state is the thread's root message, whose
 * metadata.messageId serves as the thread id.
 */
class EvneBexMessageThreadsViewModel @AssistedInject constructor(
    @Assisted initialState: MessageThreadsState,
    @ApplicationContext
    private val applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<MessageThreadsState>(initialState) {

    /**
     * Posts the text as a reply to threadTarget in the current evneBexId; sendLoading follows the
     * request and MessageSent is emitted once it succeeds.
     */
    data class SendMessage(val message: String) : Action

    /**
     * The cursor is passed unchanged to getMessageThread. The call's result is not written into
     * state here; messages in state come only from the thread cache flow set up in init.
     */
    data class LoadMessages(val nextCursor: String? = null) : Action

    /**
     * Reports messageId as the last read message of the thread, skipped when it equals
     * lastReportedVisibleMessageId or an earlier report is still running.
     */
    data class OnLastMessageRead(val messageId: Long) : Action

    /**
     * Reaction picked from the candidate list; success emits ReactionsSheetViewModel.ReactionSent
     * and leaves state unchanged.
     */
    data class OnSendEmojiReactionToMessageClicked(
        val message: EvneBexChatMessage,
        val reactionCandidate: EmojiReactionCandidate
    ) : Action

    /**
     * Tap on a reaction already on a message; toggles it through the repo and, when the message is
     * the root, also patches threadTarget's reactions locally.
     */
    data class OnExistingEmojiReactionClicked(
        val message: EvneBexChatMessage,
        val emojiMessageReaction: EvneBexEmojiReaction
    ) : Action

    data class DeleteMessage(val messageId: Long) : Action

    /**
     * screenUri, when present, ends up as the report's screenshot attachment.
     */
    data class ReportSpam(val evneBexChatMessage: EvneBexChatMessage, val screenUri: Uri?) :
        Action

    /**
     * HighlightMessage sets the id, HighlightedMessageShown clears it 1500 ms later, and
     * ClearHighlight clears it at once.
     */
    data class HighlightMessage(val messageId: Long) : Action
    object HighlightedMessageShown : Action
    object ToggleMessageMenu : Action
    object ClearHighlight : Action

    /**
     * Emitted only after a send has succeeded.
     */
    object MessageSent : ViewEvent

    // The thread screen opens the full emoji sheet and the image preview on these.
    data class ShowChatImage(val message: EvneBexChatMessage) : Action
    data class ShowEmojiPicker(val message: EvneBexChatMessage) : Action

    /** The thread screen's name for dispatching an action. */
    fun send(action: Action) = processAction(action)

    /** Expands or collapses the root message's text. */
    fun toggleTruncateMessage() = processAction(ToggleMessageMenu)

    /**
     * Job of the most recent last-read report. A new report starts only when this is null or
     * completed, so reports never overlap; reads that arrive while one is running are dropped, not
     * queued.
     */
    private var collectionJob: Job? = null

    // Resolved from the session component on first use
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    // The report screens' repo, which sends reports (createIncident)
    private val userRepo by lazy { EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).userRepo() }

    /**
     * The action collector is started before the cache and user flows, and all of them run in
     * viewModelScope, so they stop when the view model is cleared.
     */
    init {
        actions.onEach { action ->
            when (action) {
                is SendMessage -> {
                    // execute calls the reducer once with Loading and again with Success or Fail,
                    // so every branch below sees each of these states.
                    suspend {
                        sendMessageSuspend(action.message)
                    }.execute { response ->
                        if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        if (response is Success) {
                            sendEvent(MessageSent)
                        }
                        // True only during Loading; the later Success or Fail call resets
                        // sendLoading to false.
                        copy(sendLoading = response is Loading)
                    }
                }

                is LoadMessages -> {
                    suspend {
                        loadMoreMessages(action.nextCursor)
                    }.execute { response ->
                        if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        // State is left unchanged; only a failure produces visible output.
                        this
                    }
                }

                is OnSendEmojiReactionToMessageClicked -> {
                    suspend {
                        reactToMessage(action)
                    }.execute { response ->
                        if (response is Success) {
                            sendEvent(ReactionsSheetViewModel.ReactionSent)
                        } else if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        this
                    }
                }
                is OnExistingEmojiReactionClicked -> {
                    suspend {
                        reactExisting(action)
                    }.execute { response ->
                        if (response is Success) {
                            // The new includedMe is the inverse of the current one. An emoji that
                            // is not on the message yet gives null and is treated as not
                            // included, so it gets added.
                            val includedMe =
                                action.message.reactions.find { action.emojiMessageReaction.emoji == it.emoji }?.includedMe
                            // A reaction on a reply leaves state unchanged. For the root,
                            // includedMe true passes false and removes the reaction; false or null
                            // passes true and adds it. includedMe comes from action.message, the
                            // message as it was when tapped.
                            if (action.message.metadata.messageId != threadTarget.metadata.messageId) {
                                this
                            } else copy(
                                threadTarget = threadTarget.updateReaction(
                                    EmojiReactionCandidate(
                                        emojiId = action.emojiMessageReaction.emojiId,
                                        emoji = action.emojiMessageReaction.emoji
                                    ),
                                    includedMe != true
                                )
                            )
                        } else {
                            // Loading and Fail both leave state unchanged, so no error banner is
                            // shown for this action.
                            this
                        }
                    }
                }

                is DeleteMessage -> {
                    suspend {
                        deleteMessage(action.messageId)
                    }.execute { response ->
                        if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        if (response is Success) {
                            // Uses applicationContext, so the banner text is resolved without an
                            // Activity.
                            sendEvent(SuccessMessage(applicationContext.getString(R.string.message_deleted)))
                        }
                        this
                    }
                }

                is ReportSpam -> {
                    suspend {
                        reportSpam(action)
                    }.execute { response ->
                        if (response is Success && response() != null) {
                            sendEvent(SuccessMessage(applicationContext.getString(R.string.report_spam_success)))
                        } else if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        this
                    }
                }

                is OnLastMessageRead -> {
                    // The state snapshot taken here is also used inside the launched job for the
                    // thread and club ids.
                    withState { state ->
                        val currentViewedMessage = action.messageId
                        val lastReportedVisibleMessageId = state.lastReportedVisibleMessageId

                        // Report only when the viewed message differs from the last reported one
                        val shouldReport =
                            lastReportedVisibleMessageId == null || currentViewedMessage != lastReportedVisibleMessageId

                        // A new report starts only when no earlier report job is still pending
                        val isReportingAvailable = collectionJob?.isCompleted == true

                        // Example: last reported 10, job completed, message 12 viewed, so a report
                        // is sent. Message 10 again is skipped by shouldReport. Message 13 viewed
                        // while the report for 12 is still running is dropped.
                        if (shouldReport && (collectionJob == null || isReportingAvailable)) {
                            collectionJob = viewModelScope.launch {
                                // Send the current viewed message id to our server
                                try {
                                    // Arguments are the root message id and the viewed message id
                                    // as strings, with evneBexId passed as it is.
                                    evneDorRepo.dataSource.updateLastReadThreadMessage(
                                        UpdateLastReadThreadRequest(
                                            state.threadTarget.metadata.messageId.toString(),
                                            state.evneBexId,
                                            currentViewedMessage.toString()
                                        )
                                    )
                                } catch (th: Throwable) {
                                    // On failure lastReportedVisibleMessageId stays as it was, so
                                    // a later read of the same message tries the report again.
                                    Logger.log("Failed to report read message thread")
                                    return@launch
                                }
                                // Remember the reported message
                                try {
                                    // Recorded only after the server call returned, so
                                    // hasSeenNewReplies becomes true only once a read has been
                                    // reported.
                                    setState {
                                        copy(
                                            lastReportedVisibleMessageId = currentViewedMessage,
                                            hasSeenNewReplies = true
                                        )
                                    }
                                } catch (th: Throwable) {
                                    Logger.log("Failed to report read message thread")
                                    return@launch
                                }
                            }
                        }
                    }
                }

                //region Highlight message order
                is HighlightMessage -> {
                    setState { copy(threadMessageToHighlight = action.messageId) }
                }

                is HighlightedMessageShown -> {
                    // Clear the highlight shortly after it has been shown
                    viewModelScope.launch {
                        // Marks the scroll as done before waiting, so the screen does not scroll
                        // to the same message again during the delay.
                        setState { copy(hasScrolledToHighlightedMessage = true) }
                        // The highlight stays visible for 1500 ms before it is cleared.
                        delay(1500)
                        setState { copy(threadMessageToHighlight = null) }
                    }
                }

                is ToggleMessageMenu -> {
                    // Flips the root message between expanded and truncated text.
                    setState { copy(expandMessage = !expandMessage) }
                }

                is ClearHighlight -> {
                    setState { copy(threadMessageToHighlight = null) }
                }
                //endregion
            }
        }.launchIn(viewModelScope)

        // Cache keys are strings, so the numeric root id is converted with toString.
        val threadId = initialState.threadTarget.metadata.messageId
        // This line reads evneDorRepo during init, so the lazy lookup happens when the view
        // model is built.
        evneDorRepo.evneDorCache.getThreadMessagesFlow(threadId.toString()).onEach { threadMessages ->
            setState { copy(messages = threadMessages.values.toList()) }
        }.launchIn(viewModelScope)

        // Keep the thread's root message in sync with the club's messages
        evneDorRepo.evneDorCache.getChatMessagesFlow(initialState.evneBexId).onEach { clubMessages ->
            val target = initialState.threadTarget
            // The root message is matched by metadata.messageId. If the club's messages do not contain
            // it, threadTarget keeps its last value.
            val updatedTarget = clubMessages.values
                .firstOrNull { target.metadata.messageId == it.metadata.messageId }
            // When no club message matches, threadTarget keeps its current value and is not
            // cleared.
            if (updatedTarget != null) {
                setState { copy(threadTarget = updatedTarget) }
            }
        }.launchIn(viewModelScope)

        // Null users are skipped, so selfUser keeps its last non-null value.
        userManager.userFlow.filterNotNull().onEach { user ->
            setState { copy(selfUser = user) }
        }.launchIn(viewModelScope)
    }

    /**
     * State is read when the suspend block runs, not when the action was sent.
     */
    private suspend fun sendMessageSuspend(message: String) {
        val state = awaitState()
        evneDorRepo.sendThreadMessage(state.threadTarget.metadata.messageId, state.evneBexId, message)
    }

    private suspend fun loadMoreMessages(nextCursor: String?) {
        val state = awaitState()
        evneDorRepo.getMessageThread(
            clubId = state.evneBexId,
            parentId = state.threadTarget.metadata.messageId,
            nextCursor = nextCursor
        )
    }

    /**
     * threadId tells the repo which thread the reacted message belongs to.
     */
    private suspend fun reactToMessage(action: OnSendEmojiReactionToMessageClicked) {
        val state = awaitState()
        evneDorRepo.toggleMessageReaction(
            evneBexId = state.evneBexId,
            message = action.message,
            reaction = action.reactionCandidate,
            threadId = state.threadTarget.metadata.messageId
        )
    }

    /**
     * awaitState is called once for each argument, and each call reads the state current at that
     * moment.
     */
    private suspend fun reactExisting(action: OnExistingEmojiReactionClicked) {
        evneDorRepo.toggleMessageReaction(
            evneBexId = awaitState().evneBexId,
            message = action.message,
            reaction = EmojiReactionCandidate(
                emojiId = action.emojiMessageReaction.emojiId,
                emoji = action.emojiMessageReaction.emoji
            ),
            threadId = awaitState().threadTarget.metadata.messageId
        )
    }

    /**
     * Expression body, so the repo call's return value becomes the Success value seen by the
     * DeleteMessage reducer.
     */
    private suspend fun deleteMessage(messageId: Long) =
        evneDorRepo.deleteEvneBexThreadMessage(
            evneBexId = awaitState().evneBexId,
            threadId = awaitState().threadTarget.metadata.messageId,
            messageId = messageId
        )

    /**
     * Returns null without any network call when the message carries no user; otherwise returns
     * the result of createIncident.
     */
    private suspend fun reportSpam(action: ReportSpam): EmptySuccessResponse? {
        val message = action.evneBexChatMessage
        val user = message.user ?: return null
        val state = awaitState()
        // Builds the report with a default IncidentCategory, with the message id and club id given
        // as strings.
        val details = IncidentReportDetails.fromEvneBexMessage(
            user,
            message.metadata.messageId.toString(),
            state.evneBexId.toString(),
            action.screenUri,
            IncidentCategory()
        )

        val contentResolver = applicationContext.contentResolver
        // The report goes as the report screens send theirs (UserRepo.createIncident), with the
        // screenshot as its attachment.
        return userRepo.createIncident(
            details,
            details.reportImageUri?.let {
                // The attachment is built only when the details carry a reportImageUri; otherwise
                // null is sent as the attachment.
                AttachmentRequestBody(
                    contentResolver,
                    it
                )
            }
        )
    }

    /**
     * Lets Mavericks create this view model through the Hilt assisted-injection factory instead of
     * calling the constructor directly.
     */
    companion object :
        MavericksViewModelFactory<EvneBexMessageThreadsViewModel, MessageThreadsState> by HiltMavericksViewModelFactory(
            EvneBexMessageThreadsViewModel::class.java
        )
}
