package app.action2

import y4.BannerEvent

/**
 * Field-less singleton, so repeated sends cannot be told apart.
 */
internal object SimpleEvent : BannerEvent
