/*
 * Action object carrying no data, one instance for all uses.
 */
package app.payments

import viewmodel.Action

internal object ReloadPayments : Action
