/*
 * Action singleton with no fields; its only information is its type.
 */
package app.action2

import viewmodel.Action

object PlainEventY1 : Action
