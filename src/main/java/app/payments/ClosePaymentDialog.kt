/*
 * Action with no payload, shared as a single object instance.
 */
package app.payments

import viewmodel.Action

internal object ClosePaymentDialog : Action
