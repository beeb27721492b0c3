/*
 * Singleton event of type BannerEvent rather than Action, carrying no data.
 */
package app.payments

import viewmodel.BannerEvent

object DismissPaymentSheet : BannerEvent
