package app.payments

import app.viewmodel.BannerEvent

/**
 * Banner event without payload, so a single object instance suffices.
 */
object ResetPaymentState : BannerEvent
