/*
 * Declares a stateless singleton Action; all uses refer to the same instance.
 */
package app.events.creation

import viewmodel.Action

object RetryLoad : Action
