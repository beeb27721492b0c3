/*
 * Stateless Action object; one instance exists, and its only information is its type.
 */
package app.action2

import viewmodel.Action

object PlainEventV1 : Action
