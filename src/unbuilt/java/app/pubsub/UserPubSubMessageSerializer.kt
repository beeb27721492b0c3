/*
 * Decodes user pub-sub JSON into ContinuationCallback: kotlinx.serialization hands the parsed
 * element to selectDeserializer, and the serializer it returns decodes that same element into a
 * concrete message type.
 */
package app.pubsub

import com.lanvitia.pubsub.dralerex.models.EvneBexUserPubSubMessage
import com.lanvitia.pubsub.user.backchannel.models.BackchannelPubSubMessage
import com.lanvitia.pubsub.user.prompt.PromptPubSubMessage
import com.lanvitia.pubsub.user.wave.models.WavePubSubMessage
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Chooses the concrete message serializer from the "feature" field of the payload
object UserPubSubMessageSerializer : JsonContentPolymorphicSerializer<ContinuationCallback>(ContinuationCallback::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ContinuationCallback> {
        // A missing feature gives null and reaches the else branch, while a non-object payload or
        // a non-primitive feature makes jsonObject or jsonPrimitive throw.
        val feature = element.jsonObject["feature"]?.jsonPrimitive?.content
        // dralerex and explore share one message type, and any other value throws with the full
        // element in its message.
        return when (feature) {
            "dralerex" -> EvneBexUserPubSubMessage.serializer()
            "explore" -> EvneBexUserPubSubMessage.serializer()
            "user_prompt" -> PromptPubSubMessage.serializer()
            "chat" -> BackchannelPubSubMessage.serializer()
            "wave" -> WavePubSubMessage.serializer()
            else -> throw Throwable("Unsupported UserPubSubMessage $element")
        }
    }
}
