/*
 * Action carrying a single Boolean flag; equal flags give equal instances.
 */
package backchannel.inbox

import viewmodel.Action

data class SetRequestsEnabled(val enabled: Boolean) : Action
