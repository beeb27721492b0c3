package app.session4

import app.component.SessionComponent

/**
 * Single accessor for the session-scoped component; implementers decide construction.
 */
public interface SessionComponentProvider {
    fun getSessionComponent(): SessionComponent
}
