/*
 * Yields true only when the dialog flag is set and the channel is null; (true, null) gives true.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel

internal class WallStartedNoChannelCondition {
    operator fun invoke(showNoEvneBexDialog: Boolean, activeChannel: Channel?): Boolean {
        return showNoEvneBexDialog and (activeChannel == null)
    }
}
