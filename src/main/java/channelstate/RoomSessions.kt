package channelstate

/** The room settings screen's names for the room's control state: either session (its replay rows), and the live one (l4.LiveChannelState). */
typealias LiveRoomSession = app.replay.ChannelControlState
typealias ConnectedRoomSession = l4.LiveChannelState
