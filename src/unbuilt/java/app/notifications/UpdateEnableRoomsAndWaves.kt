package app.notifications

import app.viewmodel.Action

/**
 * Action requesting rooms and waves notifications be turned on or off.
 */
data class UpdateEnableRoomsAndWaves(val enable: Boolean) : Action
