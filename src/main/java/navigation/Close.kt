package navigation

import viewmodel.BannerEvent

/** The screen's work is done: it closes. */
object Close : BannerEvent
