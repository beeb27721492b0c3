/*
 * Action holding one on-call flag; as a data class it is compared by value.
 */
package app.action2

import viewmodel.Action

data class SetSelfOnCall(val isOnCall: Boolean) : Action
