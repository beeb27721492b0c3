package app.action3

import y4.BannerEvent

/**
 * Banner event carrying only a non-null url string; equal urls give equal events.
 */
data class StartFileDownload(
    val url: String,
) : BannerEvent {
}
