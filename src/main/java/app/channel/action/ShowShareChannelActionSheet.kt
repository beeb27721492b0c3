/*
 * Event bundling what a share sheet needs: the Channel, a free-form shareType String, a non-null
 * SourceLocation and the list of ShareMenuOption entries to offer; as a data class, all four
 * fields take part in equality.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.channel.client.ShareMenuOption

data class ShowShareChannelActionSheet(
    val channel: Channel,
    val shareType: String,
    val sourceLocation: SourceLocation,
    val shareMenuOptions: List<ShareMenuOption>
) : ChannelEvent
