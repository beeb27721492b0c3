/*
 * Singleton Action carrying no user, so it names no target itself.
 */
package app.action2

import viewmodel.Action

object UnblockAction:Action
