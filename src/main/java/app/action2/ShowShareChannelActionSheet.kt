/*
 * BannerEvent bundling a channel, a free-form share type string, a source location and a list of
 * share menu options; none of them may be null, and list equality compares the elements in order,
 * so two events with the same options in a different order are not equal.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import viewmodel.BannerEvent

data class ShowShareChannelActionSheet(
    val channel: Channel,
    val shareType: String,
    val sourceLocation: SourceLocation,
    val shareMenuOptions: List<ShareMenuOption>
) : BannerEvent
