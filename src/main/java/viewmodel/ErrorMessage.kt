package viewmodel

/**
 * Shows [message] in an error banner.
 */
data class ErrorMessage(val message: String?) : BannerEvent
