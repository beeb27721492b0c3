package serializers

import com.lanvitia.android.data.models.local.channel.PromptField
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes PromptField as its value; an unknown one fails the decode.
 */
object PromptFieldSerializer : KSerializer<PromptField> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("PromptField", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PromptField {
        val raw = decoder.decodeString()
        return PromptField.entries.firstOrNull { it.value == raw } ?: throw SerializationException("Unknown PromptField: $raw")
    }

    override fun serialize(encoder: Encoder, value: PromptField) {
        encoder.encodeString(value.value)
    }
}
