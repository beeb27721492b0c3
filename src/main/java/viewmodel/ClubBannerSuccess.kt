package viewmodel

/**
 * Shows [message] in a success banner.
 */
data class ClubBannerSuccess(val message: String) : BannerEvent
