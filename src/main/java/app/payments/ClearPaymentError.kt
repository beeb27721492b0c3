/*
 * Banner event with no data, used as one shared instance.
 */
package app.payments

import viewmodel.BannerEvent

object ClearPaymentError : BannerEvent
