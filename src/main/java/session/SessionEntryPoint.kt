package session

import kotlinx.coroutines.CompletableDeferred

/** The session's initializer, reached through the SessionComponentHandler. */
interface SessionEntryPoint {
    fun sessionInitializer(): SessionInitializer
}

/** Completes once the user manager reports how the session started (or why it ended). */
class SessionInitializer {
    val result = CompletableDeferred<Unit>()
}
