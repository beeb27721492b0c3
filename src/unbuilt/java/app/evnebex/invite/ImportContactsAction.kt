package app.evnebex.invite

import events.BannerEvent

/**
 * Carries no data, so a single shared instance is enough.
 */
object ImportContactsAction : BannerEvent
