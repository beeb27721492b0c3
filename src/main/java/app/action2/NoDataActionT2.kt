/*
 * Payload-free BannerEvent singleton; it matches by identity because only one instance exists.
 */
package app.action2

import viewmodel.BannerEvent

object NoDataActionT2 : BannerEvent
