package app.action2

import y4.BannerEvent

/**
 * Singleton, so every reference is the same instance and emissions compare equal.
 */
internal object EmptyEvent : BannerEvent
