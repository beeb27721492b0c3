package app.action2

import y4.Action2

/**
 * No payload, so only its type distinguishes it from other actions.
 */
internal object PlainAction : Action2
