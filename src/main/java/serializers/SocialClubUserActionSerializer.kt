package serializers

import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes EvneBexUserAction as its label; an unknown label reads as NONE.
 */
object SocialClubUserActionSerializer : KSerializer<EvneBexUserAction> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("EvneBexUserAction", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): EvneBexUserAction {
        val label = decoder.decodeString()
        return EvneBexUserAction.values().firstOrNull { it.label == label } ?: EvneBexUserAction.NONE
    }

    override fun serialize(encoder: Encoder, value: EvneBexUserAction) {
        encoder.encodeString(value.label)
    }
}
