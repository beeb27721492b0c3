/*
 * Runs a screen that lists the current user's blocked users and lets each row be blocked or
 * unblocked again. Actions from the inherited actions flow go to two handlers, and each handler
 * runs a userRepo call through execute. Execute turns the call's Loading, Success and Fail states
 * into BlockListState, and a failure also sends an error event. Loading the list reads
 * currentUser, which the userManager flow copies into state, so that flow must emit a user before
 * a load can return rows.
 */
package com.lanvitia.android.ui.blocklist

import blocklist.BlockListState
import blocklist.BlockedActionViewState
import blocklist.BlockedItemViewState
import dagger.hilt.EntryPoints
import factory.MavericksFactoryDelegate
import session.SessionComponent
import session.SessionComponentHandler
import errors.ErrorMessageFactory
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent
import com.lanvitia.android.ui.common.paging.replaceMatching
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BlockListViewModel(
    initialState: BlockListState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    userManager: UserManager
) : BaseViewModel<BlockListState>(initialState) {

    companion object : MavericksViewModelFactory<BlockListViewModel, BlockListState> by MavericksFactoryDelegate(
        BlockListViewModel::class.java
    )

    /**
     * The repository comes from the session component behind sessionComponentHandler and is looked
     * up once, when the view model is built.
     */
    private val userRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        /**
         * Each new user replaces currentUser in state, and handleLoadBlockedUsers reads that field
         * later.
         */
        userManager.userFlow.onEach { setState { copy(currentUser = it) } }
            .launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is LoadBlockedUsers -> handleLoadBlockedUsers()
                is ActionClicked -> handleActionClicked(action)
            }
        }.launchIn(viewModelScope)
    }

    private fun handleLoadBlockedUsers() {
        suspend {
            // If currentUser is still null, the block returns null, which arrives as Success(null)
            // and becomes an empty list.
            awaitState().currentUser?.let { userRepo.getBlockedUsers(it.id) }
        }.execute { response ->
            when (response) {
                is Success -> {
                    // Every loaded row starts as blocked and not loading, so a first click on it
                    // unblocks that user.
                    val users = response()?.users ?: emptyList()
                    copy(
                        blockedUsers = users.map { user ->
                            BlockedItemViewState(
                                user = user,
                                actionViewState = BlockedActionViewState(
                                    loading = false,
                                    blocked = true
                                )
                            )
                        },
                        loading = false
                    )
                }
                is Fail -> {
                    // On failure the list is cleared rather than left stale, and the error is also
                    // shown to the user.
                    sendEvent(ShowErrorEvent(errorMessageFactory.create(response.error)))
                    copy(blockedUsers = emptyList(), loading = false)
                }
                is Loading -> copy(loading = true)
                else -> this
            }
        }
    }

    private fun handleActionClicked(action: ActionClicked) {
        suspend {
            // The choice uses the stored flag, not the server. An id not found in the list counts
            // as not blocked.
            val blocked = awaitState().blockedUsers.find {
                it.user.id == action.blockTargetUserId
            }?.actionViewState?.blocked == true

            // A blocked user gets unblocked, any other user gets blocked
            if (blocked) {
                userRepo.unblockUser(action.blockTargetUserId)
            } else {
                userRepo.blockUser(action.blockTargetUserId)
            }
        }.execute { result ->
            when (result) {
                is Success -> copy(
                    blockedUsers = blockedUsers.replaceMatching({ it.user.id == action.blockTargetUserId }) { itemViewState ->
                        itemViewState.copy(
                            actionViewState = BlockedActionViewState(
                                loading = false,
                                blocked = !itemViewState.actionViewState.blocked
                            )
                        )
                    }
                )
                is Loading -> copy(
                    blockedUsers = blockedUsers.replaceMatching({ it.user.id == action.blockTargetUserId }) { itemViewState ->
                        itemViewState.copy(actionViewState = itemViewState.actionViewState.copy(loading = true))
                    }
                )
                is Fail -> {
                    // On failure only the row's spinner is cleared, and its blocked flag stays as
                    // it was.
                    sendEvent(ShowErrorEvent(errorMessageFactory.create(result.error)))
                    copy(
                        blockedUsers = blockedUsers.replaceMatching({ it.user.id == action.blockTargetUserId }) { itemViewState ->
                            itemViewState.copy(actionViewState = itemViewState.actionViewState.copy(loading = false))
                        }
                    )
                }
                else -> this
            }
        }
    }

    /**
     * Sent to fetch the blocked users, which must happen once currentUser is set.
     */
    object LoadBlockedUsers : Action
    /**
     * Sent when a row's button is pressed, carrying that row's user id.
     */
    data class ActionClicked(val blockTargetUserId: Int) : Action
}
