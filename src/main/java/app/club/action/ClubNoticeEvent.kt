package app.club.action

import viewmodel.BannerEvent

/**
 * A stateless BannerEvent, so a single object instance is always reused.
 */
object ClubNoticeEvent : BannerEvent
