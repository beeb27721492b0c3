package serializers

import com.lanvitia.android.data.models.local.replay.ReplaySectionKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes ReplaySectionKey as its wireName; an unknown one fails the decode.
 */
object ReplaySectionKeySerializer : KSerializer<ReplaySectionKey> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ReplaySectionKey", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ReplaySectionKey {
        val raw = decoder.decodeString()
        return ReplaySectionKey.entries.firstOrNull { it.wireName == raw } ?: throw SerializationException("Unknown ReplaySectionKey: $raw")
    }

    override fun serialize(encoder: Encoder, value: ReplaySectionKey) {
        encoder.encodeString(value.wireName)
    }
}
