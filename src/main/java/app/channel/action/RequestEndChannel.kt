/*
 * Action asking to end the channel; requiresConfirmation is true when omitted.
 */
package app.channel.action

import viewmodel.Action

data class RequestEndChannel(
    val requiresConfirmation: Boolean = true
) : Action
