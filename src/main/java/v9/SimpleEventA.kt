/*
 * BannerEvent singleton with no payload, so every use shares one object.
 */
package v9

import viewmodel.BannerEvent

object SimpleEventA : BannerEvent
