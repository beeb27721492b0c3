/*
 * Payload-less Action object; all references point to one shared instance.
 */
package app.action3

import viewmodel.Action

object EmptyEvent : Action
