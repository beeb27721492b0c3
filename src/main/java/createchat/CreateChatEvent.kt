package createchat

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

/** Start (or find) the chat with the people picked. */
data class CreateChatEvent(val source: SourceLocation?) : Action
