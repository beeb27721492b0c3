/*
 * Holds the signed-in user in a state flow and writes changes through to a CurrentUserStore,
 * serializing store access by synchronizing on the store. Id flows are derived from that state,
 * and an event flow replays the most recent session-end result. The update methods write the store
 * first, then the in-memory state.
 */
package com.lanvitia.android.shared.auth

import androidx.core.content.edit

import app.user.CurrentUserStore

import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.user.model.UserSelf

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class UserManager(
    val userStore: CurrentUserStore,
) {
    private val userState = MutableStateFlow<UserSelf?>(null)
    /**
     * Read-only view of userState, so callers cannot assign the user directly.
     */
    val userFlow = userState as StateFlow<UserSelf?>

    /** The signed-in user's id, once per change of user (null when signed out). */
    val userIdFlow: Flow<Int?> = userState.map { it?.id }.distinctUntilChanged()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails; a newer result replaces the
     * older one, and each new collector receives the latest.
     */
    private val userEvents = MutableSharedFlow<Result<Unit>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventFlow = userEvents as SharedFlow<Result<Unit>>

    // Ids of the current user, skipping anonymous users
    val nonNullUserFlow = userState
        .filter { it == null || !it.isAnonymous }
        .map { it?.id }
        .distinctUntilChanged()
        .filterNotNull()

    fun saveWaitlistedUser(user: UserSelf) {
        synchronized(userStore) {
            userStore.prefs.run {
                put(user, SystemKey.WAITLISTED_USER)
                putString(SystemKey.WAITLISTED_USER_AUTH_TOKEN, user.accessCredential.authToken)
            }
        }
    }

    fun clearWaitlistedUser() {
        synchronized(userStore) {
            userStore.prefs.run {
                remove(SystemKey.WAITLISTED_USER, SystemKey.WAITLISTED_USER_AUTH_TOKEN)
            }
        }
    }

    fun clearSession(result: Result<Unit>) {
        synchronized(userStore) {
            userStore.currentUser = null
            // commit = true clears the preferences synchronously, so they are empty before the
            // result is emitted.
            userStore.prefs.prefs.edit(commit = true) { clear() }
            // The result is emitted before userState becomes null.
            userEvents.tryEmit(result)
            setCurrentUser(null)
        }
    }

    /**
     * A null argument keeps the existing field, so updateUser(null, "x", null) changes only name;
     * nothing happens when no user is set.
     */
    fun updateUser(username: String?, name: String?, photoUrl: String?) = synchronized(userStore) {
        userFlow.value?.let {
            val newValue = it.copy(
                username = username ?: it.username,
                name = name ?: it.name,
                photoUrl = photoUrl ?: it.photoUrl,
            )
            userStore.setCurrentUser(newValue)
            setCurrentUser(newValue)
        }
        // Makes the synchronized block return Unit rather than the nullable result of let.
        Unit
    }

    /**
     * Signs [user] in: stored first, so observers that read the store see them.
     */
    fun setUser(user: UserSelf) {
        synchronized(userStore) {
            userStore.setCurrentUser(user)
        }
        setCurrentUser(user)
    }

    /**
     * Changes only the in-memory state; the store is left untouched.
     */
    fun setCurrentUser(user: UserSelf?) {
        userState.value = user
    }

    fun getWaitlistedUser() = synchronized(userStore) {
        userStore.prefs[SystemKey.WAITLISTED_USER]
    }
    val userId: Int? get() = userFlow.value?.id

    fun currentUserId(): Int? = userId
    val isLoggedIn: Boolean get() = userFlow.value != null

    /**
     * Ends the session and publishes the throwable on eventFlow as a failure result.
     */
    fun setError(throwable: Throwable) {
        clearSession(Result.failure(throwable))
    }
}
