/*
 * Singleton Action that signals a dismissal and carries no data.
 */
package app.settings

import viewmodel.Action
object DismissEvent : Action
