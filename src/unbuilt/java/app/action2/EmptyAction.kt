package app.action2

import y4.Action2

/**
 * Object declaration, so one shared instance that is equal only to itself.
 */
internal object EmptyAction : Action2
