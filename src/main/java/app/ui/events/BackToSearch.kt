package app.ui.events

import viewmodel.Action as Action2

/**
 * Stateless singleton, so all dispatches compare equal.
 */
object BackToSearch : Action2
