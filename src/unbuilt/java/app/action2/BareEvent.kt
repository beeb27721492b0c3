package app.action2

import y4.BannerEvent

/**
 * Singleton with no fields, so any two references to it are identical.
 */
internal object BareEvent : BannerEvent
