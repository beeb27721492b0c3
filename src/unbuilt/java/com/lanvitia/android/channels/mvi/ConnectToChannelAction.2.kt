package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.UserSelf

import app.common.core.channels.state.ChannelRefresh

class ConnectToChannelAction(
    private val model: ChannelControlModel
) {
    /**
     * The self parameter is not read; connecting only processes a channel refresh.
     */
    suspend operator fun invoke(self: UserSelf) {
        model.process(ChannelRefresh)
    }
}
