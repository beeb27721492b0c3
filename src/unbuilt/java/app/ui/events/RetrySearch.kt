package app.ui.events

import y4.Action2

/**
 * Stateless singleton, so every dispatch is equal to every other one.
 */
object RetrySearch : Action2
