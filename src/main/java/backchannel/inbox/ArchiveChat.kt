/*
 * Action carrying a single chat id; equal ids give equal instances.
 */
package backchannel.inbox

import viewmodel.Action

data class ArchiveChat(val chatId: String) : Action
