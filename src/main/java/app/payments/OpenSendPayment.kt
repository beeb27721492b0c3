/*
 * Stateless action; all senders share the same object instance.
 */
package app.payments

import viewmodel.Action

internal object OpenSendPayment : Action
