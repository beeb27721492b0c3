/*
 * Action carrying the requested enabled state as a single Boolean.
 */
package app.payments

import viewmodel.Action

internal data class ToggleReceivingPayments(val enabled: Boolean) : Action
