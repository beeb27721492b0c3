package app.action2

import y4.Action2

/**
 * Singleton action without fields, so the object itself is the whole message.
 */
internal object SimpleAction : Action2
