package app.action2

import viewmodel.Action as Action2

/**
 * Carries no data, and its single instance is shared by every sender.
 */
internal object BareAction : Action2
