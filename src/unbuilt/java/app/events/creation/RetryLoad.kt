package app.events.creation

import viewmodel.Action2

/**
 * Repeats the last load after a failure.
 */
object RetryLoad : Action2
