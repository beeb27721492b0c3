package app.action2

import y4.BannerEvent

/**
 * No constructor arguments, so one instance serves every emission.
 */
internal object NoArgEvent : BannerEvent
