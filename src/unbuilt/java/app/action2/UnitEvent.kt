package app.action2

import y4.BannerEvent

/**
 * No state, so every use refers to the same single instance.
 */
internal object UnitEvent : BannerEvent
