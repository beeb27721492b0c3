/*
 * Banner event without fields; every use refers to one instance.
 */
package app.payments

import viewmodel.BannerEvent

internal object DismissRegistration : BannerEvent
