package pubsub

import com.lanvitia.android.data.models.local.channel.LiveChannelData
import kotlinx.coroutines.flow.Flow
import messages.ChannelMessage

/** A live room's pubsub channel: the room's messages as they come, and the channel's errors. */
interface PubSubClient {
    /** Starts following [channel]'s messages with the access the join gave ([data]). */
    fun connect(channel: String, data: LiveChannelData)

    fun messages(): Flow<ChannelMessage>

    fun errors(): Flow<Throwable>
}
