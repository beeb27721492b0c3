/*
 * An Action carrying one Boolean, named like the enableDirect field of NotificationSettingsState.
 */
package app.settings

import viewmodel.Action

data class UpdateEnableDirect(val enableDirect: Boolean) : Action
