package widgets

import viewmodel.BannerEvent

/**
 * Single shared instance, usable wherever a BannerEvent is required.
 */
object EmptyCallback : BannerEvent
