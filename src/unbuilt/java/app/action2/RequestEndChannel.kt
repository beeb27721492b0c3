package app.action2

import y4.Action2

/**
 * requiresConfirmation is true unless a caller passes false explicitly.
 */
internal data class RequestEndChannel(
    val requiresConfirmation: Boolean = true
) : Action2
