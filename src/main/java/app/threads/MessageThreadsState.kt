package app.threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadArgs
import com.airbnb.mvrx.MavericksState

data class MessageThreadsState(
  val evneBexId: Long,
  val threadTarget: EvneBexChatMessage,
  val messages: List<EvneBexMessage>? = null,
  val sendLoading: Boolean = false,
  val lastReportedVisibleMessageId: Long? = null,
  val expandMessage: Boolean = false,
  val threadMessageToHighlight: Long? = null,
  val hasScrolledToHighlightedMessage: Boolean = false,
  val selfUser: UserSelf? = null,
  val isAbleToDeleteMessages: Boolean = false,
  val hasSeenNewReplies: Boolean = false,
  val isAdmin: Boolean = false,
  ): MavericksState {

  /** The thread's root message, as the thread screen names it. */
  val message: EvneBexChatMessage get() = threadTarget

  /** The thread's replies (chat messages only), newest first: the thread screen's reversed list draws position 0 at the bottom. */
  val replies: List<EvneBexChatMessage> get() = messages.orEmpty().filterIsInstance<EvneBexChatMessage>().sortedByDescending { it.metadata.messageId }

  /** Whether a reply is to be highlighted. */
  val highlight: Boolean get() = threadMessageToHighlight != null

  /**
   * Builds the starting state from the thread args. messages stays null until set, which differs
   * from an empty list. selfUser stays null, and sendLoading and the other flags start false.
   */
  constructor(args: EvneBexMessageThreadArgs) : this(
    evneBexId = args.evneBexId,
    threadTarget = args.targetMessage,
    threadMessageToHighlight = args.messageToHighlight,
    isAbleToDeleteMessages = args.isAbleToDeleteMessages,
    // waits for the admin flag in EvneBexMessageThreadArgs: isAdmin = args.isAdmin
  )
}
