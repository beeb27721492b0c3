/*
 * Action object with no fields; every use shares the same instance.
 */
package app.action2

import viewmodel.Action

object PlainEventX : Action
