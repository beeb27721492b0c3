package wire

import com.lanvitia.android.data.models.local.channel.RtcType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes RtcType as its value; an unknown one fails the decode.
 */
object RtcTypeSerializer : KSerializer<RtcType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("RtcType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): RtcType {
        val raw = decoder.decodeInt()
        return RtcType.entries.firstOrNull { it.value == raw } ?: throw SerializationException("Unknown RtcType: $raw")
    }

    override fun serialize(encoder: Encoder, value: RtcType) {
        encoder.encodeInt(value.value)
    }
}
