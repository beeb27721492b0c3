/*
 * Action carrying the requested on or off value for lounge updates.
 */
package evnebex.notifications

import viewmodel.Action

data class UpdateEnableLoungeUpdates(
    val enable: Boolean
): Action
