package app.events.creation

import viewmodel.Action2

/**
 * Signals that the form should be published.
 */
object ReadyToPublish : Action2
