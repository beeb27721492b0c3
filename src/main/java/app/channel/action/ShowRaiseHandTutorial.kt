package app.channel.action

import viewmodel.BannerEvent

/** Sent the first time the user taps raise hand: the screen explains raising a hand. */
object ShowRaiseHandTutorial : BannerEvent
