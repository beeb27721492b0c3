/*
 * An Action carrying one Boolean, named like the enableRoom field of NotificationSettingsState.
 */
package app.settings

import viewmodel.Action

data class UpdateEnableRoom(val enableRoom: Boolean) : Action
