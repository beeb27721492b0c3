package app.action2

import viewmodel.Action as Action2

/**
 * Singleton action without fields, so the object itself is the whole message.
 */
internal object SimpleAction : Action2
