/*
 * Action singleton with no payload; it is matched by its type or its reference.
 */
package app.action2

import viewmodel.Action

object PlainEventU : Action
