/*
 * Payload-free Action object; one shared instance serves every use.
 */
package app.action2

import viewmodel.Action

object PlainEventY0 : Action
