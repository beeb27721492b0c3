package buttonbar

/** What the room's button bar (InRoomButtonBar) shows: its buttons, their labels and the chat badge. */
data class ButtonBarState(
    val showShareButton: Boolean = false,
    val showClipsButton: Boolean = false,
    val clipsAlpha: Float? = null,
    val showChatButton: Boolean = false,
    val chatEnabled: Boolean = false,
    val showChatBadge: Boolean = false,
    val showInviteFriendsButton: Boolean = false,
    val shareText: String? = null,
    val clipsText: String? = null,
    val chatText: String? = null,
)
