/*
 * Holds the immutable Mavericks state of one chat, created from ChatArgs with only chatId set and
 * every other field at its default. The derived flags are plain properties evaluated at
 * construction, so each copy recomputes them from its own fields.
 */
package app.backchannel.action

import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.chat.style.MessageColor
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import com.lanvitia.wave.data.models.local.SentWave
import com.airbnb.mvrx.MavericksState
import models.ChatInfo
import models.ChatMessage
import models.ChatSegment

data class BackchannelChatState(
  val chatId: String,
  val chat: ChatInfo? = null,
  val chatSegments: List<ChatSegment> = emptyList(),
  val sendEnabled: Boolean = false,
  val startRoomEnabled: Boolean = false,
  val areWaveButtonsEnabled: Boolean = false,
  val colors: Map<Int, MessageColor> = emptyMap(),
  val blockWarningShown: Boolean = false,
  val blockWarningAccepted: Boolean = false,
  val roomLoading: Boolean = false,
  val sentWave: SentWave? = null,
  val messageIdToMessageMap: Map<Int, ChatMessage> = emptyMap(),
  val missedWaveMessageVisible: Boolean = false,
) : MavericksState {

  constructor(args: ChatArgs): this(chatId = args.chatId)

  // Exactly one of wave buttons, start-room button or message input is shown, in that priority
  val showWaveButtons = !sendEnabled && areWaveButtonsEnabled && !missedWaveMessageVisible
  /**
   * Example: with wave buttons enabled but the missed-wave message visible, wave buttons stay
   * hidden, so startRoomEnabled decides.
   */
  val showStartRoom = !sendEnabled && !showWaveButtons && startRoomEnabled
  /**
   * With sendEnabled true, both flags above are false, so the input shows.
   */
  val showMessageInput = !showStartRoom && !showWaveButtons
  /**
   * A null chat yields false here; an accepted warning shows the hint regardless.
   */
  val showEmptyChatHint = chat?.members?.isEmpty() == true || blockWarningAccepted
  val isOneOnOne = chat?.type == ChatType.ONE_ON_ONE
  val isRequests = chat?.destination == ChatDestination.REQUESTS
}
