package app.settings

import events.BannerEvent

/**
 * Holds the failure text as a CharSequence, so styled text stays intact.
 */
data class ShowUpdateDirectError(val message: CharSequence): BannerEvent
