/*
 * Fieldless BannerEvent singleton; its only information is which type it is.
 */
package app.action2

import viewmodel.BannerEvent

object NoDataActionY : BannerEvent
