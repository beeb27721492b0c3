/*
 * Banner event data class carrying a single URL string value.
 */
package app.action3

import viewmodel.BannerEvent

data class StartFileDownload(
    val url: String,
) : BannerEvent {
}
