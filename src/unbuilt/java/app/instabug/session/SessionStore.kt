/*
 * Internal contract for reading and writing session ids and session records. replaceSession takes
 * the old session, the new session and the id list in one call, and getStateDuration takes a value
 * of the type that getCurrentState returns.
 */
package app.instabug.session

import com.instabug.library.model.v3Session.y_2
import dx.b_2

internal interface SessionStore {
    fun getCurrentState(): b_2

    fun getSessionIds(): List<String>

    fun getSessionsByLimit(limit: Int?): List<y_2>

    fun setSessionIds(sessionIds: List<String>)

    fun replaceSession(oldSession: y_2, newSession: y_2, sessionIds: List<String>)

    fun getStateDuration(currentState: b_2): Long
}
