/*
 * Mavericks state for editing a channel title, seeded from navigation arguments with loading off.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksState

data class SetChannelTitleViewState(
    val channel: String,
    val showLoading: Boolean = false
) : MavericksState {
    constructor(args: SetChannelTitleArgs) : this(channel = args.channel)
}
