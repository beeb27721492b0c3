package messages

import com.lanvitia.android.data.models.local.channel.MessageType

/**
 * A message on a live room's pubsub channel: its [type] (sent as "action") and the user it comes
 * from, when it names one.
 */
interface ChannelMessage {
    val type: MessageType
    val userId: Int?
}
