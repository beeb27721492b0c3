package buttonbar

/** What the room's button bar (InRoomButtonBar) shows: which buttons, their labels, and the chat button's state. */
data class InRoomButtonBarState(
    val showShareButton: Boolean,
    val showClipsButton: Boolean,
    val clipsAlpha: Float?,
    val showChatButton: Boolean,
    val chatEnabled: Boolean,
    val showChatBadge: Boolean,
    val showInviteFriendsButton: Boolean,
    val shareText: String?,
    val clipsText: String?,
    val chatText: String?,
)
