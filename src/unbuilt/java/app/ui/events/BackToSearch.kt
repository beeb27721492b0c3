package app.ui.events

import y4.Action2

/**
 * Stateless singleton, so all dispatches compare equal.
 */
object BackToSearch : Action2
