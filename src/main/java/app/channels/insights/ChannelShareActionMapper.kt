/*
 * Maps an action type and a share's view state to a ChannelShareActionItem holding a localized
 * label, a drawable resource and the share itself. The when is used as the return value and has no
 * else branch, so a new Type value will not compile until it gets a branch here. Only the follow
 * and unfollow labels depend on the user; the others are fixed strings.
 */
package app.channels.insights

import android.content.res.Resources
import com.lanvitia.android.ui.channels.insights.ChannelShareActionItem
import com.lanvitia.app.R

class ChannelShareActionMapper(private val resources: Resources) {

    /**
     * Follow and unfollow fill their templates with the user's name, falling back to username,
     * then to an empty string when both are null.
     */
    fun createActionItem(type: ChannelShareActionItem.Type, channelShareViewState: ChannelShareViewState): ChannelShareActionItem {
        return when (type) {
            ChannelShareActionItem.Type.FOLLOW -> {
                // Follow, unfollow and block pass false as a fifth argument, while invite, report
                // and delete omit it and take the item's default.
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.channel_share_action_sheet_follow_template, channelShareViewState.share.user.name ?: channelShareViewState.share.user.username ?: ""),
                    R.drawable.ic_channel_share_action_follow,
                    channelShareViewState.share,
                    false
                )
            }
            ChannelShareActionItem.Type.UNFOLLOW -> {
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.channel_share_action_sheet_unfollow_template, channelShareViewState.share.user.name ?: channelShareViewState.share.user.username ?: ""),
                    R.drawable.ic_channel_share_action_unfollow,
                    channelShareViewState.share,
                    false
                )
            }
            // No user name here; the label is the same for every share.
            ChannelShareActionItem.Type.INVITE_AS_SPEAKER -> {
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.channel_share_action_sheet_invite_as_speaker),
                    R.drawable.ic_channel_share_action_invite_speaker,
                    channelShareViewState.share
                )
            }
            // Report reuses the generic report string rather than a share-specific template.
            ChannelShareActionItem.Type.REPORT -> {
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.report),
                    R.drawable.ic_channel_share_action_report,
                    channelShareViewState.share
                )
            }
            ChannelShareActionItem.Type.BLOCK -> {
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.block),
                    R.drawable.ic_channel_share_action_block,
                    channelShareViewState.share,
                    false
                )
            }
            ChannelShareActionItem.Type.DELETE -> {
                ChannelShareActionItem(
                    type,
                    resources.getString(R.string.delete),
                    R.drawable.ic_channel_share_action_delete,
                    channelShareViewState.share
                )
            }
        }
    }
}
