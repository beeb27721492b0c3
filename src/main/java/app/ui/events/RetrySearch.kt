/*
 * Action object with no payload; each retry dispatches this same instance.
 */
package app.ui.events

import viewmodel.Action

object RetrySearch : Action
