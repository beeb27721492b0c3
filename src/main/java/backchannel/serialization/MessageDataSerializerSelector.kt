/*
 * Picks the concrete MessageData subtype for a JSON object by reading its message_type field. It
 * then lets that subtype's own serializer decode the whole object.
 */
package backchannel.serialization

import com.lanvitia.pubsub.user.backchannel.models.remote.MessageData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object MessageDataSerializerSelector :
    JsonContentPolymorphicSerializer<MessageData>(MessageData::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out MessageData> {
        // For example, {"message_type":"member_added"} decodes as MemberAdded, while an absent or
        // unlisted type gives Unknown; jsonObject throws if the element is not an object.
        return when (val messageType = element.jsonObject["message_type"]?.jsonPrimitive?.content) {
            "chat" -> MessageData.Chat.serializer()
            "member_added" -> MessageData.MemberAdded.serializer()
            "member_removed" -> MessageData.MemberRemoved.serializer()
            "missed_wave" -> MessageData.MissedWave.serializer()
            "unavailable" -> MessageData.Unavailable.serializer()
            else -> MessageData.Unknown.serializer()
        }
    }
}
