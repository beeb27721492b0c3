/*
 * Action carrying the requested on or off value for house updates.
 */
package evnebex.notifications

import viewmodel.Action

data class UpdateEnableHouseUpdates(
    val enable: Boolean
): Action
