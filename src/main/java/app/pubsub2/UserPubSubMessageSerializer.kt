/*
 * Picks the concrete PubSubEvent deserializer for a user pub-sub message from the JSON "feature"
 * string, mapping both "dralerex" and "explore" to one type.
 */
package app.pubsub2

import com.lanvitia.pubsub.dralerex.models.EvneBexUserPubSubMessage
import com.lanvitia.pubsub.user.backchannel.models.BackchannelPubSubMessage
import com.lanvitia.pubsub.user.prompt.PromptPubSubMessage
import com.lanvitia.pubsub.user.wave.models.WavePubSubMessage
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object UserPubSubMessageSerializer :
    JsonContentPolymorphicSerializer<PubSubEvent>(PubSubEvent::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PubSubEvent> {
        // A missing feature field yields null and falls to the else branch, which throws. A
        // non-object element or a non-primitive feature throws earlier, from jsonObject or
        // jsonPrimitive.
        return when (element.jsonObject["feature"]?.jsonPrimitive?.content) {
            "chat" -> BackchannelPubSubMessage.serializer()
            "wave" -> WavePubSubMessage.serializer()
            "dralerex", "explore" -> EvneBexUserPubSubMessage.serializer()
            "user_prompt" -> PromptPubSubMessage.serializer()
            else -> throw Throwable("Unsupported UserPubSubMessage $element")
        }
    }
}
