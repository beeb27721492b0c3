/*
 * Maps ChatMessageType to and from its integer code. serialize writes value.code, and deserialize
 * scans the enum constants for the first one with a matching code.
 */
package app.serializers

import com.lanvitia.android.data.models.local.channel.ChatMessageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChatMessageTypeSerializer : KSerializer<ChatMessageType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ChatMessageType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ChatMessageType {
        val code = decoder.decodeInt()
        // Any code with no matching constant decodes as UNKNOWN rather than throwing; if two
        // constants share a code, the one declared first is chosen.
        return ChatMessageType.values().firstOrNull { it.code == code } ?: ChatMessageType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ChatMessageType) {
        encoder.encodeInt(value.code)
    }
}
