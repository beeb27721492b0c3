package app.settings

import events.BannerEvent

/**
 * Holds the failure text as a CharSequence, so styled text stays intact.
 */
data class ShowPauseNotificationsError(val message: CharSequence): BannerEvent
