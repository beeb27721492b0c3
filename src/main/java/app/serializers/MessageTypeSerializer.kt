/*
 * Maps MessageType to and from its string code. Deserialization reads a raw JSON element and
 * matches its text against each constant's code, falling back to Unknown when none matches.
 */
package app.serializers

import com.lanvitia.android.data.models.local.channel.MessageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object MessageTypeSerializer : KSerializer<MessageType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("MessageType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MessageType {
        // A decoder from a non-JSON format fails here with IllegalArgumentException.
        require(decoder is JsonDecoder)
        val json = decoder.decodeJsonElement()

        // content ignores quoting, so a bare number 5 matches a code of "5"; an object or array
        // makes jsonPrimitive throw.
        return MessageType.values().firstOrNull { it.code == json.jsonPrimitive.content } ?: MessageType.Unknown
    }

    override fun serialize(encoder: Encoder, value: MessageType) {
        encoder.encodeString(value.code)
    }
}
