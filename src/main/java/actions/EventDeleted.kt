package actions

import viewmodel.BannerEvent

/** The event was deleted. */
object EventDeleted : BannerEvent
