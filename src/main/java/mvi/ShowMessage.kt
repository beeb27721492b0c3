package mvi

import viewmodel.BannerEvent

/** A message for the room's screens to show as a banner. */
data class ShowMessage(val message: String) : BannerEvent
