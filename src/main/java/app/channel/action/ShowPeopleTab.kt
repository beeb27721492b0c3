package app.channel.action

import viewmodel.BannerEvent

/** Sent when the user can't raise a hand in the room: the screen shows the room's people instead. */
object ShowPeopleTab : BannerEvent
