package session

import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import usersession.Session
import usersession.SignedOutSession
import usersession.UserSession
import com.lanvitia.android.user.model.UserSelf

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

    /** The signed-in user as the activity hears it (null once signed out): a new session only on a change of user. */
    fun onUserAuthenticated(user: UserSelf?) {
        if (user?.id != (session as? UserSession)?.user?.id) setSession(if (user != null) UserSession(user) else SignedOutSession)
    }

    @Synchronized
    override fun generatedComponent(): Any = component

    /** The current session's component seen as [type] (one of its entry points). */
    fun <T> getComponent(type: Class<T>): T = EntryPoints.get(this, type)
}
