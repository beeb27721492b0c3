package channelactions

import viewmodel.BannerEvent

/** A moderator who is the room's only speaker is leaving its listeners: the room screen asks first (OnlySpeakerLeavingDialog). */
object MakeMeListenerOrEndRoom : BannerEvent
