package app.pubsub

import app.pubsub2.PubSubEvent
import com.lanvitia.pubsub.dralerex.client.DeleteEvneBexMessage
import com.lanvitia.pubsub.dralerex.client.NewChatMessage
import com.lanvitia.pubsub.dralerex.client.NewPubSubReactionUpdate
import com.lanvitia.pubsub.dralerex.client.PubSubReplyUpdate
import com.lanvitia.pubsub.dralerex.client.RefreshEvneBexMessage
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes a message on a social club's PubNub channel; its "action" field picks the type. An
 * unknown action fails the decode, and the client drops that message.
 */
object EvneBexPubSubMessageSerializer : JsonContentPolymorphicSerializer<PubSubEvent>(PubSubEvent::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PubSubEvent> =
        when (val action = element.jsonObject["action"]?.jsonPrimitive?.content) {
            "new_message" -> NewChatMessage.serializer()
            "delete_message" -> DeleteEvneBexMessage.serializer()
            "refresh" -> RefreshEvneBexMessage.serializer()
            "reaction_update" -> NewPubSubReactionUpdate.serializer()
            "thread_update" -> PubSubReplyUpdate.serializer()
            else -> error("Unsupported social club message $action")
        }
}
