/*
 * Drives a notifications screen. It turns events from the actions flow into repository calls and
 * keeps the actionable, non-actionable and paged notification lists in state. Each action handler
 * runs its call through execute. On Success it removes that notification locally and lowers the
 * count; on Fail it emits an ErrorState event. loadNotifications owns loadScope: every refresh
 * cancels the previous scope and starts fresh collectors in a new child scope, so only the latest
 * load writes to state.
 */
package com.lanvitia.android.ui.activity

import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.core.di.getUserComponent
import com.lanvitia.android.core.ui.ErrorState
import com.lanvitia.android.core.ui.MavericksBaseViewModel
import com.lanvitia.android.data.models.local.notification.ActionableNotification
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.user.UserComponent
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.component.UserComponentHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ActivityViewModel(
    initialState: ActivityState,
    private val userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
    userComponentHandler: UserComponentHandler
) : MavericksBaseViewModel<ActivityState>(initialState) {

    /**
     * The component is looked up once at construction, and the four repositories below are read
     * from it then. They stay fixed for the life of this ViewModel.
     */
    private val userComponent = userComponentHandler.getUserComponent(UserComponent::class.java)
    private val activityRepo = userComponent.activityRepo
    private val clubRepo = userComponent.clubRepo
    private val userRepo = userComponent.userRepo
    private val topicRepo = userComponent.topicRepo
    /**
     * Holds the scope of the most recent load so the next call to loadNotifications can cancel it.
     * It is null until the first load.
     */
    private var loadScope: CoroutineScope? = null

    init {
        // Events are collected one at a time in viewModelScope. Most handlers only start an
        // execute call, so a slow network request does not hold up the next event.
        actions.onEach { event ->
            when (event) {
                is Follow -> {
                    follow(
                        userId = event.userId,
                        notification = event.notification
                    )
                }
                is AcceptFollowRequest -> {
                    acceptFollowRequest(
                        userId = event.userId,
                        notification = event.notification
                    )
                }
                is RejectFollowRequest -> {
                    rejectFollowRequest(
                        userId = event.userId,
                        notification = event.notification
                    )
                }
                is JoinClub -> {
                    joinClub(
                        clubId = event.clubId,
                        notification = event.notification
                    )
                }
                is UpdateNotification -> {
                    updateActionableNotifications(event.notification)
                }
                is IgnoreNotification -> {
                    ignoreNotification(event.notification)
                }
                is PublishTopics -> {
                    publishUserTopics(notification = event.notification)
                }
                is ActionCompleted -> {
                    // The event sent next reads the count from userManager. checkNotNull throws
                    // IllegalStateException if that count is null.
                    ignoreNotification(event.notification)
                    setEvent(
                        NotificationCountChanged(
                            checkNotNull(userManager.unreadNotificationCount)
                        )
                    )
                }
                is SetToggle -> {
                    // The stored flag is the inverse of the toggle's checked state
                    userRepo.userState.isToggledOff.value = !event.isChecked
                }
                is Refresh -> loadNotifications()
            }
        }.launchIn(viewModelScope)

        // Seeds unreadCount before loading starts. As in the ActionCompleted branch, a null count
        // throws here during construction.
        setState {
            copy(
                unreadCount = checkNotNull(userManager.unreadNotificationCount)
            )
        }

        loadNotifications()
    }

    private fun loadNotifications() {
        // Cancelling the old scope stops its collectors. Without this, a refresh would leave two
        // sets of collectors writing competing lists into the same state fields.
        loadScope?.cancel()
        // The new Job takes viewModelScope's Job as its parent. Clearing the ViewModel therefore
        // cancels the load, but cancelling the load leaves viewModelScope running.
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        loadScope = scope
        // The reducer returns this, so the Async result is never stored in state. On Success a
        // collector is started that keeps writing each emitted list into state. A Fail here
        // sends an error event.
        suspend { activityRepo.getActionableNotifications() }.execute {
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            if (it is Success) {
                // Launching in scope rather than viewModelScope lets the next refresh cancel this
                // collector. collectLatest drops an in-progress state write when a newer list
                // arrives.
                scope.launch {
                    it().collectLatest { notifications ->
                        setState {
                            copy(
                                actionableNotifications = notifications
                            )
                        }
                    }
                }
            }
            this
        }
        // Same pattern for the stored non-actionable notifications. Only Success is handled, so a
        // failure here raises no error event and leaves the previous list in state.
        suspend { activityRepo.notificationStore.notifications }.execute {
            if (it is Success) {
                scope.launch {
                    it().collectLatest { notifications ->
                        setState {
                            copy(
                                nonActionableNotifications = notifications
                            )
                        }
                    }
                }
            }
            this
        }
        // cachedIn(scope) ties the paging cache to this load's scope. A refresh therefore discards
        // the cached pages together with the old collector.
        scope.launch {
            activityRepo
                .getNotifications()
                .cachedIn(scope)
                .collectLatest {
                    setState {
                        copy(
                            pagingData = it
                        )
                    }
                }
        }
    }

    /**
     * Reports to the repository that the notification is ignored. Only after that succeeds is the
     * notification removed locally, so a failed call leaves it visible and shows an error.
     */
    private fun ignoreNotification(notification: ActionableNotification) {
        suspend { activityRepo.ignoreNotification(id = notification.id) }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            }
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * Follows the handler shape shared with the methods below: a remote call, then local removal
     * on Success, or an ErrorState event on Fail. The reducer returns this, so state changes only
     * through updateActionableNotifications.
     */
    private fun acceptFollowRequest(userId: Int, notification: ActionableNotification) {
        suspend { userRepo.acceptFollowRequest(userId, notification.loggingContext) }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            }
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * Mirrors acceptFollowRequest and passes the same logging context from the notification.
     */
    private fun rejectFollowRequest(userId: Int, notification: ActionableNotification) {
        suspend { userRepo.rejectFollowRequest(userId, notification.loggingContext) }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            }
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * The follow is tagged with SourceLocation.ACTIONABLE_NOTIFICATION along with the
     * notification's logging context.
     */
    private fun follow(userId: Int, notification: ActionableNotification) {
        suspend {
            userRepo.followUser(userId, SourceLocation.ACTIONABLE_NOTIFICATION, notification.loggingContext)
        }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            }
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * Unlike the follow handlers, this one passes no logging context to the repository.
     */
    private fun joinClub(clubId: Int, notification: ActionableNotification) {
        suspend { clubRepo.joinClub(clubId) }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            }
            if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * @param notification specifies the notification whose action was completed and should be removed.
     */
    private fun updateActionableNotifications(notification: ActionableNotification) {
        // Works from a snapshot of state. The stored count becomes the total of both lists minus
        // one: with 3 actionable and 2 non-actionable it is set to 4. If the notification is not
        // in the list, the minus leaves the list unchanged, but the count is still lowered from
        // the current total.
        withState { state ->
            // Update notification count
            userRepo.userState.notificationCount.value =
                (state.actionableNotifications.size + state.nonActionableNotifications.size) - 1

            // Update the stored notification
            activityRepo.updateNotification(notification)

            // Remove this notification from the set we have
            setState {
                copy(
                    actionableNotifications = state.actionableNotifications - notification
                )
            }
        }
    }

    /**
     * Uses else-if where the other handlers use two ifs. Success and Fail cannot both hold, so the
     * behaviour is the same.
     */
    private fun publishUserTopics(notification: ActionableNotification) {
        suspend { topicRepo.publishUserTopics() }.execute {
            if (it is Success) {
                updateActionableNotifications(notification)
            } else if (it is Fail) {
                setEvent(ErrorState(errorMessageFactory.getMessage(it.error)))
            }
            this
        }
    }

    /**
     * The companion object serves as the Mavericks factory, handing creation of this class to
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<ActivityViewModel, ActivityState> by HiltMavericksViewModelFactory(
        ActivityViewModel::class.java
    )
}
