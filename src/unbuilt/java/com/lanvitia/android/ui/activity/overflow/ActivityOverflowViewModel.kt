/*
 * Turns follow and ignore actions on actionable notifications into repository calls, and mirrors
 * the activity repository cache's notification list into screen state. Events from the events flow
 * are collected in viewModelScope. Each recognised event runs one suspend call through execute.
 * The reducer leaves state unchanged: on success it lowers the actionable count and removes the
 * notification through the repository, and on failure it publishes an ErrorEvent. In the shown
 * code, state is set only by the cache collector started in init.
 */
package com.lanvitia.android.ui.activity.overflow

import app.client.android.di.entrypoints.UserEntryPoint
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import app.client.android.screens.activity.overflow.ActivityOverflowState
import app.client.android.screens.activity.overflow.FollowNotificationEvent
import app.client.android.screens.activity.overflow.IgnoreNotificationEvent
import viewmodel.BaseViewModel
import app.client.android.ui.base.ErrorEvent
import app.client.android.user.component.UserComponentHandler
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for the activity overflow screen.
 *
 * Handles [FollowNotificationEvent] and [IgnoreNotificationEvent] for actionable notifications and
 * keeps the state's notification list in sync with the activity repository.
 */
class ActivityOverflowViewModel(
    initialState: ActivityOverflowState,
    private val errorMessageFactory: ErrorMessageFactory,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<ActivityOverflowState>(initialState) {

    /**
     * Mavericks creates instances through this companion, which delegates to the Hilt-backed
     * factory for this class.
     */
    companion object : MavericksViewModelFactory<ActivityOverflowViewModel, ActivityOverflowState> by HiltMavericksViewModelFactory(ActivityOverflowViewModel::class.java)

    /**
     * Both repositories are resolved from the same UserEntryPoint on the handler passed to the
     * constructor.
     */
    private val activityRepo = EntryPoints.get(userComponentHandler, UserEntryPoint::class.java)
        .activityRepo()

    private val userRepo = EntryPoints.get(userComponentHandler, UserEntryPoint::class.java)
        .userRepo()

    init {
        /**
         * Events of any other type match neither branch and are ignored.
         */
        events.onEach {
            if (it is FollowNotificationEvent) {
                val userId = it.userId
                val notification = it.notification

                // userId and notification are captured first, so the reducer uses this event's
                // values.
                suspend {
                    userRepo.followUser(userId, SourceLocation.ACTIONABLE_NOTIFICATION)
                }.execute {
                    // execute calls the reducer for each async state, but only Success and Fail do
                    // anything here.
                    if (it is Success) {
                        withState { state ->
                            val lastIndex = state.actionableNotifications.size - 1

                            // The count becomes one less than the state's current list size, so
                            // with 3 notifications it is set to 2; the list is read before the
                            // removal call on the next line.
                            userRepo.notificationCounts.actionableCount.value = lastIndex
                            activityRepo.removeActionableNotification(notification)
                        }
                    }

                    if (it is Fail) {
                        publish(ErrorEvent(errorMessageFactory.create(it.error)))
                    }

                    // Returning this leaves state as it was, so the list in state changes only
                    // through the collector below.
                    this
                }
            } else if (it is IgnoreNotificationEvent) {
                val notification = it.notification

                suspend {
                    // The ignore call is keyed by the notification's id, and success and failure
                    // are handled as in the follow branch.
                    activityRepo.ignoreNotification(notification.id)
                }.execute {
                    if (it is Success) {
                        withState { state ->
                            val lastIndex = state.actionableNotifications.size - 1

                            userRepo.notificationCounts.actionableCount.value = lastIndex
                            activityRepo.removeActionableNotification(notification)
                        }
                    }

                    if (it is Fail) {
                        publish(ErrorEvent(errorMessageFactory.create(it.error)))
                    }

                    this
                }
            }
        }.launchIn(viewModelScope)

        // Mirror the repository's actionable notifications into state.
        viewModelScope.launch {
            // collectLatest drops work on an older emission when a newer list arrives, and each
            // list replaces the state's list as a whole.
            activityRepo.cache.actionableNotifications.collectLatest {
                setState {
                    copy(
                        actionableNotifications = it
                    )
                }
            }
        }
    }
}
