/*
 * Turns a tapped pinned link into a full URL and routes it: moderators get the moderator options
 * event for the link, everyone else an event that opens the URL. Links no activity of this app can
 * handle get query parameters u, ch and lo for the user id, channel id and device id.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.OpenUrl
import app.channel.action.PinnedLinkClicked
import app.channel.action.ShowPinnedLinkModeratorOptions
import android.content.Intent
import android.net.Uri
import app.replay.ChannelState

internal class PinnedLinkClickedHandler(
    private val event: PinnedLinkClicked,
    private val viewModel: ChannelViewModel,
) : (ChannelState) -> Unit {
    override fun invoke(channelState: ChannelState) {
        var raw = event.pinnedLink.url
        if (!raw.startsWith("http")) {
            raw = "http://$raw"
        }

        val context = viewModel.appContext

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(raw))
        // A link counts as internal if any activity resolved for the view intent belongs to this
        // app's own package.
        val isInternalLink = context.packageManager.queryIntentActivities(intent, 0)
            .any { it.activityInfo.packageName == context.packageName }
        if (!isInternalLink) {
            val uriBuilder = Uri.parse(raw).buildUpon().run {
                viewModel.userManager.userIdOrNull()

                appendQueryParameter("u", viewModel.userManager.userIdOrNull().toString())
                appendQueryParameter("ch", channelState.channelId)
                appendQueryParameter("lo", viewModel.devicePreferences.deviceId)
            }
            raw = uriBuilder.toString()
        }
        if (channelState.isCurrentUserModerator) {
            viewModel.postEvent(ShowPinnedLinkModeratorOptions(event.pinnedLink, raw))
        } else {
            viewModel.postEvent(OpenUrl(raw))
        }
    }
}
