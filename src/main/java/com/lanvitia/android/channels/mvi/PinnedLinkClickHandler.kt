/*
 * Handles a click on a pinned link. It adds an http scheme if the link lacks one. It appends query
 * parameters when no activity of this app can view the link. The final URL goes to moderators as
 * an options event and to everyone else as an open-url event.
 */
package com.lanvitia.android.channels.mvi

import android.content.Intent
import android.net.Uri
import app.action2.OpenUrl
import app.action2.PinnedLinkClicked
import app.action2.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.rooms.settings.ui.isModerator

internal class PinnedLinkClickHandler(private val click: PinnedLinkClicked, private val model: ChannelViewModel) :
    (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        var url: String = click.pinnedLink.targetLink
        if (!url.startsWith("http")) {
            url = "http://$url"
        }
        val context = model.appContext

        var ourLink = false
        // The link counts as ours if any activity that can view the URI belongs to this app's
        // package; the loop stops at the first match.
        for (info in context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            0
        )) {
            if (info.activityInfo.packageName == context.packageName) {
                ourLink = true
                break
            }
        }

        // Links not handled by this app get the user, channel and "lo" values appended
        if (!ourLink) {
            val pinnedLinkUri = Uri.parse(url).buildUpon()
            model.userManager.userId
            pinnedLinkUri.appendQueryParameter("u", model.userManager.userId.toString())
            pinnedLinkUri.appendQueryParameter("ch", state.channelId)
            pinnedLinkUri.appendQueryParameter("lo", model.deviceSharedPreferences.deviceId)

            url = pinnedLinkUri.toString()
        }
        // Moderators get the options event carrying both the pinned link and the final URL.
        if (state.isModerator) {
            model.sendEvent(ShowPinnedLinkModeratorOptions(click.pinnedLink, url))
        } else {
            model.sendEvent(OpenUrl(url))
        }
    }
}
