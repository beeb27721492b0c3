package container

import viewmodel.BannerEvent

/** The container screen's answer to ContainerAction, for its fragment to act on. */
object ContainerEvent : BannerEvent
