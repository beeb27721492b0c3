package app.action2

import viewmodel.Action as Action2

/**
 * No payload, so only its type distinguishes it from other actions.
 */
internal object PlainAction : Action2
