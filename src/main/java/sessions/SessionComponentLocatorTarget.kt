package sessions

import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/** The session component's entry point for the end of the signed-in user's session (SessionCoordinator). */
interface SessionComponentLocatorTarget {
    fun sessionUserUpdate(): SessionUserUpdate
}

/**
 * Completes once the signed-in user is signed out: with the message to show (none after a plain
 * log-out), or failed with the error that ended the session (UserManager.setError).
 */
class SessionUserUpdate(userManager: UserManager, scope: CoroutineScope) {
    val impl: Deferred<Int?> = scope.async {
        userManager.userFlow.first { it == null }
        // clearSession publishes its result before it clears the user.
        userManager.eventFlow.replayCache.lastOrNull()?.getOrThrow()
        null
    }
}
