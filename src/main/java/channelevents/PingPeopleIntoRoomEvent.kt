package channelevents

import viewmodel.BannerEvent

/** The room view model's ask to the room screen to open the ping sheet. */
object PingPeopleIntoRoomEvent : BannerEvent
