/*
 * Mavericks state for the channel insights screen, seeded from navigation arguments with a channel
 * id and share count.
 */
package app.channels.insights

import com.lanvitia.android.ui.channels.insights.ChannelInsightsArgs
import com.airbnb.mvrx.MavericksState
import androidx.paging.PagingData

data class ChannelInsightsViewState(
    val channel: String,
    val numberOfShares: Int,
    val shares: PagingData<ChannelShareViewState>? = null
) : MavericksState {
    /**
     * Leaves shares null until paged data is supplied.
     */
    constructor(args: ChannelInsightsArgs) : this(
        channel = args.channel.channelId,
        numberOfShares = args.channel.numShares
    )
}
