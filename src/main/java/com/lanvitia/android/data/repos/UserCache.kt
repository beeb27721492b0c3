/*
 * Holds user-related state as MutableStateFlows that collectors observe. Several are also exposed
 * as Flow-typed properties that point at the same flow, so holders of those can read but not
 * assign. The status map is replaced with a fresh copy on each put rather than mutated. The
 * last-update record only advances to a strictly later timestamp. The setup progress percentage is
 * recomputed whenever the setup action list is set.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.notification.ActionableNotificationType
import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.user.model.UserSelf
import extensions.intOrZero
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import following.FollowingStatus
import models.LastUpdated

class UserCache {
    val statusMap = MutableStateFlow<Map<Int, FollowingStatus>>(mapOf())
    val statusMapRef: Flow<Map<Int, FollowingStatus>> = statusMap

    val idSet = MutableStateFlow<Set<Int>>(setOf())
    val idSetRef: Flow<Set<Int>> = idSet

    val lastUpdated = MutableStateFlow<LastUpdated?>(null)
    // Count of the latest update, 0 while nothing has been recorded
    val lastUpdatedValue: Flow<Int> = lastUpdated.map { it?.count.intOrZero() }

    val isLoading = MutableStateFlow(false)

    val pendingRequestCount = MutableStateFlow(0)

    val isBusy = MutableStateFlow(false)

    val unseenCount = MutableStateFlow(0)

    val hasUnreadNotifications = MutableStateFlow(false)

    val profileSetupProgress = MutableStateFlow(0)

    val isSubscribed = MutableStateFlow(false)

    val isSyncing = MutableStateFlow(false)

    val isEmailVerified = MutableStateFlow(false)
    val contactUploadInProgress = MutableStateFlow(false)

    val nullRef = MutableStateFlow<String?>(null)
    val nullRefCopy: Flow<String?> = nullRef

    val profileSetupActions = MutableStateFlow<List<ProfileSetupAction>>(emptyList())
    val profileSetupActionsRef: Flow<List<ProfileSetupAction>> = profileSetupActions
    // Written by UserRepo from the profile, me and contacts calls
    val contactsUploaded = MutableStateFlow(false)
    val contactsConnected = MutableStateFlow(false)
    val followerCount = MutableStateFlow(0)
    val followRequestsEnabled = MutableStateFlow(false)
    val canToggleMessageRequests = MutableStateFlow(false)
    val exploreUpdated = MutableStateFlow(false)
    val email = MutableStateFlow<String?>(null)
    val isVerified = MutableStateFlow(false)
    val isAdmin = MutableStateFlow(false)
    // The signed-in user (null when signed out), mirrored by UserRepo from the user manager
    val currentUser = MutableStateFlow<UserSelf?>(null)
    val actionableNotificationCount = MutableStateFlow(0)

    fun setContactsConnected(connected: Boolean) {
        contactsConnected.value = connected
    }

    /**
     * Stores the list first, then recomputes profileSetupProgress, so a collector of
     * profileSetupActions can briefly see the new list alongside the old percentage.
     */
    fun setSetupActions(actions: List<ProfileSetupAction>) {
        profileSetupActions.value = actions
        updateProfileSetupProgress(actions)
    }

    // Keeps only the newest update
    fun updateLastUpdated(timeCreated: OffsetDateTime, count: Int) {
        val current = lastUpdated.value
        // An equal or earlier timestamp leaves the stored record unchanged, so an older count
        // arriving late cannot overwrite a newer one.
        if (current == null || timeCreated.isAfter(current.timestamp)) {
            lastUpdated.value = LastUpdated(timestamp = timeCreated, count = count)
        }
    }

    fun putStatus(userId: Int, status: FollowingStatus) {
        // Writes a modified copy instead of mutating the current map; StateFlow skips values equal
        // to the current one, so putting the same status again emits nothing.
        statusMap.value = statusMap.value.toMutableMap().apply {
            put(userId, status)
        }
    }

    // Percentage of completed setup actions
    fun updateProfileSetupProgress(actions: List<ProfileSetupAction>) {
        val completedCount = actions.filter { it.completed }.size

        // With 1 of 3 completed this is 33.33..., which toInt truncates to 33; an empty list gives
        // 0.0/0.0, which is NaN and converts to 0.
        val progress = (completedCount.toDouble() / actions.size.toDouble()) * 100

        profileSetupProgress.value = progress.toInt()
    }
    /**
     * Ids that were never put report NONE.
     */
    fun getStatus(userId: Int): FollowingStatus = statusMap.value.getOrDefault(userId, FollowingStatus.NONE)

    fun setContactUploadInProgress(inProgress: Boolean) {
        contactUploadInProgress.value = inProgress
    }

    companion object {
        /**
         * Held in the companion, so one set of six types is shared by every instance.
         */
        val actionableTypes = setOf(
            ActionableNotificationType.INVITED_TO_CLUB,
            ActionableNotificationType.ON_CLUBHOUSE,
            ActionableNotificationType.FOLLOWED_YOU,
            ActionableNotificationType.CLUB_REVIEW_CHANGES,
            ActionableNotificationType.USER_PUBLISH_TOPICS,
            ActionableNotificationType.FOLLOW_REQUESTED
        )
    }
}
