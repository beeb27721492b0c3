/*
 * When invoked as a plain function, resolves the FAQ string resource through the host header and
 * opens it as a link from the root view's context.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.app.R
import app.ui.banner.ShareHelper

internal class ShowAudienceIconTooltipAction(
    private val holder: ChannelHeader.ChannelHeaderModelHolder,
    private val host: ChannelHeader
) : () -> Unit {
    override fun invoke() {
        ShareHelper.openLink(
            holder.binding.root.context,
            host.getString(holder, R.string.clubhouse_record_audio_faq)
        )
    }
}
