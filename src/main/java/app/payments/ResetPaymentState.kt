/*
 * Data-free BannerEvent declared as a singleton object.
 */
package app.payments

import viewmodel.BannerEvent

object ResetPaymentState : BannerEvent
