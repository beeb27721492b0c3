/*
 * Action without fields, available only as this single object.
 */
package app.payments

import viewmodel.Action

internal object OpenRecentPayments : Action
