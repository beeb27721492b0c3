/*
 * No-argument callback that opens a URL taken from a string resource.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.app.R
import id.NavigationUtils

class ChannelHeaderAudienceTooltipAction(private val holder: ChannelHeader.Holder, private val header: ChannelHeader) : () -> Unit {
    override fun invoke() {
        // The URL is resolved through the header for this holder each time the callback runs.
        NavigationUtils.openUrl(
            holder.binding.root.context,
            header.getString(holder, R.string.clubhouse_record_audio_faq),
        )
    }
}
