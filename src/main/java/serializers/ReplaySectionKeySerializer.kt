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
 * A replay section travels as its wire name ("speakers", "followed_by_speakers", "audience").
 */
object ReplaySectionKeySerializer : KSerializer<ReplaySectionKey> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ReplaySectionKey", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ReplaySectionKey {
        val name = decoder.decodeString()
        return ReplaySectionKey.values().firstOrNull { it.wireName == name }
            ?: throw SerializationException("Unknown replay section: $name")
    }

    override fun serialize(encoder: Encoder, value: ReplaySectionKey) {
        encoder.encodeString(value.wireName)
    }
}
