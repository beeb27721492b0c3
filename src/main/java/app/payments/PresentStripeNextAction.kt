/*
 * BannerEvent with a client secret and an optional connected account id.
 */
package app.payments

import viewmodel.BannerEvent

data class PresentStripeNextAction(val clientSecret: String, val connectAccountId: String?) : BannerEvent
