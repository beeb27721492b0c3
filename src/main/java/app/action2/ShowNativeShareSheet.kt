/*
 * BannerEvent with a channel URL and channel ID, both non-null Strings.
 */
package app.action2

import viewmodel.BannerEvent

internal data class ShowNativeShareSheet(
    val channelUrl: String,
    val channelId: String
) : BannerEvent
