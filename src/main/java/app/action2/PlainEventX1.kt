/*
 * Singleton Action without data, so it can be compared by identity.
 */
package app.action2

import viewmodel.Action

object PlainEventX1 : Action
