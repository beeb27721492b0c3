/*
 * Banner event carrying a message as any CharSequence, compared by value.
 */
package app.payments

import viewmodel.BannerEvent

data class ShowUpdateReceivingPaymentsError(val message: CharSequence) : BannerEvent
