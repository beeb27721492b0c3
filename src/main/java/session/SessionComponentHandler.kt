package session

import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import usersession.Session
import usersession.SignedOutSession

/**
 * Holds the current session and the component that serves it. The app sets the session when the
 * signed-in user changes; the session's entry points are looked up through this handler
 * (EntryPoints.get(handler, ...)), so a new session's component replaces the old one for them.
 */
class SessionComponentHandler(private val componentFactory: (Session) -> Any) : GeneratedComponentManager<Any> {
    var session: Session = SignedOutSession
        private set

    /** The current session's component. */
    var component: Any = componentFactory(session)
        private set

    @Synchronized
    fun setSession(session: Session) {
        if (session == this.session) return
        this.session = session
        component = componentFactory(session)
    }

    @Synchronized
    override fun generatedComponent(): Any = component

    /** The current session's component seen as [type] (one of its entry points). */
    fun <T> getComponent(type: Class<T>): T = EntryPoints.get(this, type)
}
