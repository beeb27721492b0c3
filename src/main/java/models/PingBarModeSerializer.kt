package models

import com.lanvitia.android.data.models.local.channel.PingBarMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes PingBarMode as its serialValue; an unknown one fails the decode.
 */
object PingBarModeSerializer : KSerializer<PingBarMode> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("PingBarMode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PingBarMode {
        val raw = decoder.decodeString()
        return PingBarMode.entries.firstOrNull { it.serialValue == raw } ?: throw SerializationException("Unknown PingBarMode: $raw")
    }

    override fun serialize(encoder: Encoder, value: PingBarMode) {
        encoder.encodeString(value.serialValue)
    }
}
