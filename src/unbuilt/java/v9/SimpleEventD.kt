package v9

import y4.BannerEvent

/**
 * Payload-free singleton BannerEvent; equality is by the single instance.
 */
object SimpleEventD : BannerEvent
