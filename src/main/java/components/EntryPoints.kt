package components

import dagger.hilt.EntryPoints
import session.SessionComponentHandler

/** The session component's entry point of [type], as Hilt's EntryPoints hands it out. */
fun <T> SessionComponentHandler.entryPoint(type: Class<T>): T = EntryPoints.get(this, type)
