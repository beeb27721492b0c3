package app.action2

import com.lanvitia.android.data.models.local.channel.Channel
import y4.BannerEvent

/**
 * Carries a Channel, not the LocalWithAccessChannel used by NavigateToChannelInsights.
 */
internal data class NavigateToShareComposer(
    val channel: Channel
) : BannerEvent
