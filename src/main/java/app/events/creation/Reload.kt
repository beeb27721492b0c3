/*
 * Singleton action with no payload that requests the screen be reloaded.
 */
package app.events.creation

import viewmodel.Action

object Reload : Action
