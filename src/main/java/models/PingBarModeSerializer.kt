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
 * The ping bar mode travels as its serialValue ("hide_ping_bar", ...).
 */
object PingBarModeSerializer : KSerializer<PingBarMode> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("PingBarMode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PingBarMode {
        val value = decoder.decodeString()
        return PingBarMode.values().firstOrNull { it.serialValue == value }
            ?: throw SerializationException("Unknown ping bar mode: $value")
    }

    override fun serialize(encoder: Encoder, value: PingBarMode) {
        encoder.encodeString(value.serialValue)
    }
}
