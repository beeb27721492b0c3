package viewmodel

/**
 * Shows [message] in an error banner.
 */
data class ShowErrorEvent(val message: String?) : BannerEvent
