/*
 * Singleton Action with no user field, so it names no target itself.
 */
package app.action2

import viewmodel.Action

object RemoveModeratorAction:Action
