package app.channel.action

import viewmodel.BannerEvent

/** Sent once the replay's listener is hidden from its audience (HideFromAudienceReducer): the screen says so. */
object NoArgActionD : BannerEvent
