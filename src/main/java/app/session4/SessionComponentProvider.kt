/*
 * Lets a caller obtain a SessionComponent without knowing how it is built.
 */
package app.session4

import session.SessionComponent

public interface SessionComponentProvider {
    fun getSessionComponent(): SessionComponent
}
