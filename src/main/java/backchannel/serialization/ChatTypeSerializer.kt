/*
 * Converts ChatType to and from its string value when serializing, writing the value field rather
 * than the constant name.
 */
package backchannel.serialization

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChatTypeSerializer : KSerializer<ChatType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ChatType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ChatType {
        val value = decoder.decodeString()
        // first throws NoSuchElementException when no constant matches, so an unrecognized string
        // fails decoding, unlike the message type serializer, which falls back to UNKNOWN.
        return ChatType.values().first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: ChatType) {
        encoder.encodeString(value.value)
    }
}
