package app.action2

import viewmodel.Action as Action2

/**
 * requiresConfirmation is true unless a caller passes false explicitly.
 */
internal data class RequestEndChannel(
    val requiresConfirmation: Boolean = true
) : Action2
