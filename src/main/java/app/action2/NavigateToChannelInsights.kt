/*
 * BannerEvent carrying a LocalWithAccessChannel, with value equality from the data class.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import viewmodel.BannerEvent

internal data class NavigateToChannelInsights(
    val channel: LocalWithAccessChannel
) : BannerEvent
