package channelstate

/** The room settings screen's names for a live room's control state (l4.LiveChannelState). */
typealias LiveRoomSession = l4.LiveChannelState
typealias ConnectedRoomSession = l4.LiveChannelState
