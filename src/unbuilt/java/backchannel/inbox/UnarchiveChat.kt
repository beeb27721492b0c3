package backchannel.inbox

import s4.Action2

/**
 * Action carrying the id of the chat to unarchive.
 */
data class UnarchiveChat(val chatId: String) : Action2
