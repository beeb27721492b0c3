/*
 * Action carrying a single chat id, the same shape as ArchiveChat.
 */
package backchannel.inbox

import viewmodel.Action

data class UnarchiveChat(val chatId: String) : Action
