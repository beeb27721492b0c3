/*
 * Converts BackchannelMessageType to and from its string value, so JSON carries the enum's value
 * field rather than the constant name.
 */
package backchannel.serialization

import com.lanvitia.pubsub.user.backchannel.models.remote.BackchannelMessageType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BackchannelMessageTypeSerializer : KSerializer<BackchannelMessageType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BackchannelMessageType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BackchannelMessageType {
        val value = decoder.decodeString()
        // Searches all constants for a matching value; any unmatched string decodes as UNKNOWN
        // instead of failing, so an unexpected type does not abort decoding.
        return BackchannelMessageType.values().find { it.value == value }
            ?: BackchannelMessageType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: BackchannelMessageType) {
        encoder.encodeString(value.value)
    }
}
