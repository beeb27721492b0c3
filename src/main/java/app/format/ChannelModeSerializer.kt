package app.format

import com.lanvitia.android.data.models.local.channel.ChannelMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes ChannelMode as its value; an unknown one decodes as LEGACY.
 */
object ChannelModeSerializer : KSerializer<ChannelMode> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ChannelMode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ChannelMode {
        val raw = decoder.decodeString()
        return ChannelMode.entries.firstOrNull { it.value == raw } ?: ChannelMode.LEGACY
    }

    override fun serialize(encoder: Encoder, value: ChannelMode) {
        encoder.encodeString(value.value)
    }
}
