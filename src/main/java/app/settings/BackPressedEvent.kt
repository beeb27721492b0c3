/*
 * Singleton Action that signals a back press and carries no data.
 */
package app.settings

import viewmodel.Action
object BackPressedEvent : Action
