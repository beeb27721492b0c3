package backchannel.inbox

import s4.Action2

/**
 * Action carrying the id of the chat to archive.
 */
data class ArchiveChat(val chatId: String) : Action2
