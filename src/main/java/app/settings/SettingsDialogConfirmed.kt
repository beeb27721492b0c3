package app.settings

import viewmodel.Action

/** The user confirmed the settings' log-out dialog. */
object SettingsDialogConfirmed : Action
