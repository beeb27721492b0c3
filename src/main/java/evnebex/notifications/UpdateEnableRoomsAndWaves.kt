/*
 * Action carrying the requested on or off value for rooms and waves.
 */
package evnebex.notifications

import viewmodel.Action

data class UpdateEnableRoomsAndWaves(
    val enable: Boolean
): Action
