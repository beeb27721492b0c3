package app.settings

import events.BannerEvent

/**
 * paused carries the new state, so one event type reports either direction.
 */
data class ShowPauseNotificationsSuccess(val paused: Boolean): BannerEvent
