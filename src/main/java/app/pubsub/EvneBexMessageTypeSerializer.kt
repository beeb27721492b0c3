package app.pubsub

import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes EvneBexMessageType as its wire string (serialName); an unknown string reads as UNKNOWN.
 */
object EvneBexMessageTypeSerializer : KSerializer<EvneBexMessageType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("EvneBexMessageType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): EvneBexMessageType {
        val name = decoder.decodeString()
        return EvneBexMessageType.values().firstOrNull { it.serialName == name } ?: EvneBexMessageType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: EvneBexMessageType) {
        encoder.encodeString(value.serialName)
    }
}
