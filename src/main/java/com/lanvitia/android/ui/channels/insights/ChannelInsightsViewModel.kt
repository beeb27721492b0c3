/*
 * Shows the people who shared a channel, with a total count, and handles the actions a viewer can
 * take on each share. Shares load as paged data together with a count flow and are mapped into
 * per-row view states. Incoming actions go through a single dispatcher in init. A tap on a row
 * builds an action sheet. A tap on a sheet item either emits an event right away or runs a
 * repository call through Mavericks execute, and that call's Async result is turned into one-off
 * events. Deletion is the only action that also rewrites the shares held in state.
 */
package com.lanvitia.android.ui.channels.insights

import android.content.res.Resources
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as Event
import viewmodel.ShowErrorEvent
import components.entryPoint
import session.SessionComponent
import app.errors.ErrorMessageProvider
import util.channelViewModelOf as currentChannelViewModel
import time.formatRelativeTime
import factory.HiltMavericksViewModelFactory
import following.FollowingStatus
import com.lanvitia.android.channels.mvi.LiveControlModel as ChannelViewModel
import app.action2.InviteToSpeak
import l4.LiveChannelState as ActiveChannelState
import session.SessionComponentHandler
import app.channels.insights.ChannelInsightsViewState
import app.channels.insights.ChannelShareActionMapper
import app.channels.insights.ChannelShareViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChannelInsightsViewModel(
    initialState: ChannelInsightsViewState,
    private val userManager: UserManager,
    private val errorMessageFactory: ErrorMessageProvider,
    private val resources: Resources,
    private val actionItemFactory: ChannelShareActionMapper,
    private val sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ChannelInsightsViewState>(initialState) {
    /**
     * The session component is resolved once, when the view model is built, so both repositories
     * below stay bound to the session that was active at construction.
     */
    private val sessionComponent: SessionComponent =
        sessionComponentHandler.entryPoint(SessionComponent::class.java)

    private var channelRepo: ChannelRepo = sessionComponent.channelRepo()
    private val userRepo: UserRepo = sessionComponent.userRepo()
    /**
     * Holds the running share-loading coroutine so that a reload can cancel it first; otherwise an
     * old collector could keep writing stale pages into state after a refresh.
     */
    private var sharesJob: Job? = null

    init {
        // Every action the view sends is routed here. A refresh forces a network load, while the
        // first load below may be served from cache.
        actions.onEach {
            when (it) {
                is RefreshRequested -> reloadChannelShares(true)
                is ChannelShareClicked -> onChannelShareClicked(it.channelShare)
                is ChannelShareActionSheetItemClicked -> onActionItemClicked(it.actionItem)
                is PagingLoadError -> {
                    // Paging errors are not stored in state. They only surface as a one-off error
                    // event.
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                }
            }
        }.launchIn(viewModelScope)
        reloadChannelShares(false)
    }

    /**
     * Builds the sheet items for a tapped share. Your own share gets only DELETE. Another user
     * always gets REPORT, placed last, and unless that user is blocked also FOLLOW or UNFOLLOW, an
     * optional INVITE_AS_SPEAKER and BLOCK. For example, a followed, unblocked listener in a live
     * channel that allows invites gives UNFOLLOW, INVITE_AS_SPEAKER, BLOCK, REPORT.
     */
    private fun onChannelShareClicked(channelShare: ChannelShareViewState) {
        val userId = channelShare.share.user.id
        val followingStatus = userRepo.getFollowingStatus(userId)
        // Any status other than NotFollowing counts as following, so a pending Requested status
        // offers UNFOLLOW rather than FOLLOW.
        val isFollowing = followingStatus != FollowingStatus.NotFollowing
        val shareActions = mutableListOf<ChannelShareActionItem>()
        if (channelShare.isSelf) {
            shareActions.add(
                actionItemFactory.createActionItem(ChannelShareActionItem.Type.DELETE, channelShare)
            )
        } else {
            if (!userRepo.isBlocked(userId)) {
                if (isFollowing) {
                    shareActions.add(
                        actionItemFactory.createActionItem(
                            ChannelShareActionItem.Type.UNFOLLOW,
                            channelShare
                        )
                    )
                } else {
                    shareActions.add(
                        actionItemFactory.createActionItem(
                            ChannelShareActionItem.Type.FOLLOW,
                            channelShare
                        )
                    )
                }
                // Add invite to speak, if necessary
                val speakerCheck = currentChannelViewModel(sessionComponent)
                    as? ChannelViewModel
                // The invite item is offered only when the current channel view model exists and
                // is a ChannelViewModel. withState reads its state synchronously, so the item is
                // in the list before the event at the end is sent.
                if (speakerCheck != null) {
                    withState(speakerCheck) { state ->
                        if (state is ActiveChannelState && state.canInviteSpeakers) {
                            // The user must be present in the channel and not already among the
                            // speakers. Otherwise inviting would target someone absent or already
                            // speaking.
                            if (state.hasUserId(userId) && state.users.speakers.none { it.id == userId }) {
                                shareActions.add(
                                    actionItemFactory.createActionItem(
                                        ChannelShareActionItem.Type.INVITE_AS_SPEAKER,
                                        channelShare
                                    )
                                )
                            }
                        }
                    }
                }
                // Add block action, if necessary
                shareActions.add(
                    actionItemFactory.createActionItem(
                        ChannelShareActionItem.Type.BLOCK,
                        channelShare
                    )
                )
            }
            // REPORT is added for other users whether or not they are blocked.
            shareActions.add(
                actionItemFactory.createActionItem(
                    ChannelShareActionItem.Type.REPORT,
                    channelShare
                )
            )
        }

        sendEvent(OpenChannelShareActions(shareActions))
    }

    /**
     * REPORT and INVITE_AS_SPEAKER act immediately. The other types run a suspend call through
     * execute, whose reducer receives Loading first and then Success or Fail. The block and follow
     * reducers return this unchanged and only emit events, while the delete reducer returns a new
     * state.
     */
    private fun onActionItemClicked(actionItem: ChannelShareActionItem) {
        when (actionItem.type) {
            ChannelShareActionItem.Type.REPORT -> {
                sendEvent(ReportShare(actionItem.share))
            }
            ChannelShareActionItem.Type.BLOCK -> {
                val blockedUser = actionItem.share.user
                // The user is captured before the call starts, so the result handler names the
                // same user the request acted on.
                suspend { blockUser(user = blockedUser) }.execute {
                    onBlockResult(it, blockedUser)
                    this
                }
            }
            ChannelShareActionItem.Type.FOLLOW -> {
                val userToFollow = actionItem.share.user
                suspend {
                    setFollowState(true, userToFollow)
                }.execute {
                    onFollowResult(it, true, userToFollow)
                    this
                }
            }
            ChannelShareActionItem.Type.UNFOLLOW -> {
                val userToUnfollow = actionItem.share.user
                suspend {
                    setFollowState(false, userToUnfollow)
                }.execute {
                    onFollowResult(it, false, userToUnfollow)
                    this
                }
            }
            ChannelShareActionItem.Type.DELETE -> {
                val share = actionItem.share
                // onDeleteResult is an extension on the state, so its return value becomes the new
                // state for each Async step.
                suspend { deleteShare(share) }.execute {
                    onDeleteResult(it, share)
                }
            }
            ChannelShareActionItem.Type.INVITE_AS_SPEAKER -> {
                val userToInvite = actionItem.share.user
                val speakerCheck = currentChannelViewModel(sessionComponent)
                    as? ChannelViewModel
                // If the channel view model is gone or has another type, the tap does nothing.
                speakerCheck?.processAction(InviteToSpeak(userToInvite))
            }
        }
    }

    /**
     * requireNotNull throws on a missing id. Because the call runs inside execute, that throw
     * reaches onFollowResult as a Fail.
     */
    private suspend fun setFollowState(
        follow: Boolean,
        user: User
    ): FollowingStatus {
        return if (follow) {
            userRepo.followUser(userId = requireNotNull(user.id), SourceLocation.UNKNOWN)
        } else {
            userRepo.unfollowUser(userId = requireNotNull(user.id))
        }
    }

    private fun onFollowResult(
        result: Async<FollowingStatus>,
        follow: Boolean,
        user: User
    ) {
        // Loading only closes the sheet, Success closes it with a message, and Fail hides the
        // loading indicator and shows the mapped error. Uninitialized falls into the empty else
        // branch.
        when (result) {
            is Fail -> {
                sendEvent(HideLoading)
                val logMessage: String
                if (follow) {
                    logMessage = resources.getString(R.string.follow_error, user.firstName)
                    sendEvent(
                        ShowErrorEvent(
                            errorMessageFactory.getErrorMessage(
                                result.error
                            )
                        )
                    )
                } else {
                    logMessage = resources.getString(R.string.unfollow_error, user.firstName)
                    sendEvent(
                        ShowErrorEvent(
                            errorMessageFactory.getErrorMessage(
                                result.error
                            )
                        )
                    )
                }
            }
            is Success -> {
                if (follow) {
                    // A follow can end as Requested rather than completed, and in that case a
                    // different success string is chosen.
                    if (result() == FollowingStatus.Requested) {
                        sendEvent(
                            DismissActionSheetWithSuccess(
                                resources.getString(
                                    R.string.follow_request_success, user.firstName
                                )
                            )
                        )
                    } else {
                        sendEvent(
                            DismissActionSheetWithSuccess(
                                resources.getString(
                                    R.string.follow_success, user.firstName
                                )
                            )
                        )
                    }
                } else {
                    sendEvent(
                        DismissActionSheetWithSuccess(
                            resources.getString(
                                R.string.unfollow_success, user.firstName
                            )
                        )
                    )
                }
            }
            is Loading -> {
                // execute delivers Loading as soon as the request starts, so the sheet closes
                // before the result arrives.
                sendEvent(DismissActionSheet)
            }
            else -> {
            }
        }
    }

    private suspend fun blockUser(user: User) {
        userRepo.blockUser(requireNotNull(user.id))
    }

    /**
     * The else branch covers Loading as well as any other non-terminal value, dismissing the sheet
     * without a message.
     */
    private fun onBlockResult(result: Async<Unit>, blockedUser: User) {
        when (result) {
            is Fail -> {
                sendEvent(HideLoading)
                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(result.error)))
            }
            is Success -> {
                sendEvent(
                    DismissActionSheetWithSuccess(
                        resources.getString(
                            R.string.block_success, blockedUser.name
                        )
                    )
                )
            }
            else -> {
                sendEvent(DismissActionSheet)
            }
        }
    }

    private suspend fun deleteShare(share: ChannelShare) {
        val shareId = share.id
        // The channel id is read from the current state at call time, not when the item was
        // tapped.
        channelRepo.deleteShare(
            channelId = awaitState().channel,
            shareId = shareId
        )
    }

    /**
     * On Success the deleted share is filtered out of the paging data already held in state, with
     * no reload. Only shares changes, since the count comes from the repository's count flow. If
     * shares is null it stays null.
     */
    private fun ChannelInsightsViewState.onDeleteResult(
        result: Async<Unit>,
        share: ChannelShare
    ): ChannelInsightsViewState {
        return when (result) {
            is Fail -> {
                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(result.error)))
                this
            }
            is Success -> {
                // Drop the deleted share from the loaded pages
                copy(shares = shares?.filter { it.share.id != share.id })
            }
            else -> this
        }
    }

    /**
     * Cancels any earlier load, then starts a new one. The repository returns a pair of the paging
     * flow and the share count flow. For example, a refresh passes true and uses NETWORK_ONLY,
     * while the first load in init passes false and uses CACHE_IF_PRESENT.
     */
    private fun reloadChannelShares(forceNetwork: Boolean) {
        sharesJob?.cancel()
        sharesJob = viewModelScope.launch {
            val result = channelRepo.getChannelShares(
                channel = awaitState().channel,
                cacheStrategy = if (forceNetwork) CacheStrategy.NETWORK_ONLY
                else CacheStrategy.CACHE_IF_PRESENT
            )

            val pagingFlow = result.first
            val shareCountFlow = result.second

            // Changes in the user cache re-map the shares so their blocked state stays current.
            combine(
                pagingFlow.cachedIn(this),
                shareCountFlow,
                userRepo.userCache.idSet
            ) { pagingData, count, _ ->
                Pair(pagingData, count)
            }.collectLatest { (pagingData, count) ->
                setState {
                    // PagingData.map transforms items as pages are consumed, so mapChannelShare
                    // reads the blocked status and the current user at that moment.
                    copy(
                        numberOfShares = count,
                        shares = pagingData.map { mapChannelShare(it) }
                    )
                }
            }
        }
    }

    /**
     * Each row's view state is built from the relative creation time, whether the author is the
     * signed-in user, and whether the author is blocked.
     */
    private fun mapChannelShare(share: ChannelShare): ChannelShareViewState {
        val timeAgo = formatRelativeTime(share.timeCreated, resources)
        val isSelf = userManager.currentUserId() == share.user.id
        val isBlocked = userRepo.isBlocked(share.user.id)
        return ChannelShareViewState(share, isSelf, timeAgo, isBlocked)
    }

    /**
     * Mavericks creates this view model through this companion, which delegates to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<ChannelInsightsViewModel, ChannelInsightsViewState> by HiltMavericksViewModelFactory(
            ChannelInsightsViewModel::class.java
        )

    /**
     * Actions the view sends in. Each one is handled by the dispatcher in init.
     */
    object RefreshRequested : Action
    data class PagingLoadError(val error: Throwable) : Action
    data class ChannelShareClicked(val channelShare: ChannelShareViewState) : Action
    data class ChannelShareActionSheetItemClicked(val actionItem: ChannelShareActionItem) : Action

    /**
     * Events sent to the view. OpenChannelShareActions carries the item list in the order
     * onChannelShareClicked built it.
     */
    data class OpenChannelShareActions(val shareActions: List<ChannelShareActionItem>) : Event
    data class DismissActionSheetWithSuccess(val message: CharSequence) : Event
    object DismissActionSheet : Event
    object HideLoading : Event
    data class ReportShare(val share: ChannelShare) : Event
}
