package app.club.action

import viewmodel.BannerEvent

/**
 * A stateless BannerEvent, so a single shared instance serves every emission.
 */
object ClubSignalEvent : BannerEvent
