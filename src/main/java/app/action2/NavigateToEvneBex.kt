package app.action2

import viewmodel.BannerEvent

/**
 * evneBexId is a Long, and any value, including zero or negative, is accepted.
 */
internal data class NavigateToEvneBex(val evneBexId: Long) : BannerEvent
