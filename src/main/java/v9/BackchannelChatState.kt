package v9

import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.backchannel.chat.style.MessageColor
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import com.lanvitia.wave.data.models.local.SentWave
import ca.BackchannelChat
import ca.ChatMessageItem
import segments.ChatSegment
import com.airbnb.mvrx.MavericksState

/**
 * Body vals are computed once from constructor values, so each copy() recomputes them; they stay
 * out of equals. Exactly one of wave, start-room and send buttons is shown, e.g. sendEnabled=true
 * gives send only.
 */
data class BackchannelChatState(
    val chatId: String,
    val chat: BackchannelChat? = null,
    val chatSegments: List<ChatSegment> = listOf(),
    val sendEnabled: Boolean = false,
    val startRoomEnabled: Boolean = false,
    val areWaveButtonsEnabled: Boolean = false,
    val colors: Map<Int, MessageColor> = mapOf(),
    val blockWarningShown: Boolean = false,
    val blockWarningAccepted: Boolean = false,
    val roomLoading: Boolean = false,
    val sentWave: SentWave? = null,
    val messageIdToMessageMap: Map<Int, ChatMessageItem> = mapOf(),
    val missedWaveMessageVisible: Boolean = false,
    val bannerDismissed: Boolean = false
) : MavericksState {

    /**
     * Takes only chatId from args; every other field keeps its default.
     */
    constructor(args: ChatArgs) : this(
        chatId = args.chatId,
    )

    // Wave button is visible if send is not enabled, wave buttons are enabled and no "missed wave" message is visible
    val showWaveButton: Boolean = !sendEnabled && areWaveButtonsEnabled && !missedWaveMessageVisible

    // Start room button is shown instead of wave button if send is not enabled, wave button is not shown, & start room is enabled
    val showStartRoomButton: Boolean = !sendEnabled && !showWaveButton && startRoomEnabled

    // Send button is shown if the wave/start room buttons are not shown
    val showSendButton: Boolean = !showStartRoomButton && !showWaveButton

    // You can't type a message if the chat members are empty, or if the blockWarningAccepted is true
    val isInputHidden = chat?.members?.isEmpty() == true || blockWarningAccepted

    /**
     * False while chat is null, since null never equals ONE_ON_ONE.
     */
    val isOneOnOne = chat?.type == ChatType.ONE_ON_ONE
    /**
     * Likewise false until chat is loaded.
     */
    val isRequest = chat?.destination == ChatDestination.REQUESTS

}
