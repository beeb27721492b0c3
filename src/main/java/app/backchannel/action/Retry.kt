/*
 * An Action carrying a storeId string; equal when ids match.
 */
package app.backchannel.action

import viewmodel.Action

data class Retry(val storeId: String) : Action
