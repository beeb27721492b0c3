package lookup

import dagger.hilt.EntryPoints
import session.SessionComponentHandler

/** The current session's component seen as [T] (one of its entry points). */
inline fun <reified T : Any> SessionComponentHandler.find(): T = EntryPoints.get(this, T::class.java)
