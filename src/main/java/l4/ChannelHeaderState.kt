package l4

import app.replay.ChannelState

/** What the room screen's header shows: the room's title and its club's name. */
data class ChannelHeaderState(val title: String?, val clubName: String?) {
    companion object {
        @JvmStatic
        fun of(state: ChannelState) = ChannelHeaderState(state.channel?.topic, state.channel?.club?.name)
    }
}
