package app.events.creation

import app.events.BannerEvent

/**
 * Has no payload, so one shared instance serves every dismissal.
 */
object DismissDialog : BannerEvent
