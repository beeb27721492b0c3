/*
 * Singleton action with no payload that submits the current event form.
 */
package app.events.creation

import viewmodel.Action

object SubmitEvent : Action
