package locator

import session.SessionComponentHandler

/** The running session's component seen as [T], one of the entry points it implements. */
inline fun <reified T> locate(handler: SessionComponentHandler): T = handler.getComponent(T::class.java)
