package app.action2

import y4.BannerEvent

/**
 * Singleton event whose identity equality makes every reference equal.
 */
internal object StatelessEvent : BannerEvent
