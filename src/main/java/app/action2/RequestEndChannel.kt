/*
 * Action whose requiresConfirmation flag is true unless passed as false.
 */
package app.action2

import viewmodel.Action

internal data class RequestEndChannel(
    val requiresConfirmation: Boolean = true
) : Action
