/*
 * Action object with no data, referenced as one instance.
 */
package app.payments

import viewmodel.Action

internal object OpenPaymentsHome : Action
