package app.ui.events

import viewmodel.Action as Action2

/**
 * Stateless singleton, so every dispatch is equal to every other one.
 */
object RetrySearch : Action2
