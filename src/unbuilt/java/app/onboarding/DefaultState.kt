package app.onboarding

import y4.BannerEvent

/**
 * A singleton BannerEvent that carries no data, so every use is the same instance.
 */
object DefaultState : BannerEvent
