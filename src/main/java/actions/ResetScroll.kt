package actions

import viewmodel.BannerEvent

/** Scrolls the list back to its top. */
object ResetScroll : BannerEvent
