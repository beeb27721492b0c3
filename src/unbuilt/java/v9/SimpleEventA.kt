package v9

import y4.BannerEvent

/**
 * Stateless singleton BannerEvent; every reference is the same instance.
 */
object SimpleEventA : BannerEvent
