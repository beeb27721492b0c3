/*
 * Action carrying one Boolean isOnCall; equal flags mean equal actions.
 */
package app.channel.action

import viewmodel.Action

data class SetSelfOnCall(val isOnCall: Boolean) : Action
