/*
 * Decodes JSON pub/sub payloads into the EvneBexUserPubSubMessage subtype named by their "action"
 * field. kotlinx.serialization passes the parsed element to selectDeserializer, and the subtype
 * serializer it returns then decodes that same object.
 */
package evnebex.pubsub

import com.lanvitia.pubsub.dralerex.models.ExploreMessage
import com.lanvitia.pubsub.dralerex.models.EvneBexBadgeUpdateMessage
import com.lanvitia.pubsub.dralerex.models.EvneBexUserPubSubMessage
import com.lanvitia.pubsub.dralerex.models.EvneBexUserStatusMessage
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object EvneBexUserPubSubMessageSerializer : JsonContentPolymorphicSerializer<EvneBexUserPubSubMessage>(
    EvneBexUserPubSubMessage::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out EvneBexUserPubSubMessage> {
        // A missing "action" gives null and reaches the else branch, like an unknown value, so
        // decoding throws IllegalStateException with the whole element. For example,
        // {"action":"update_badge"} maps to EvneBexBadgeUpdateMessage.
        return when (val action = element.jsonObject["action"]?.jsonPrimitive?.content) {
            "badge_explore" -> ExploreMessage.serializer()
            "update_badge" -> EvneBexBadgeUpdateMessage.serializer()
            "update_user_status" -> EvneBexUserStatusMessage.serializer()
            else -> error("Unsupported EvneBexUserPubSubMessage $element")
        }
    }
}
