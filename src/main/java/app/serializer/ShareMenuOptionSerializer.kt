/*
 * Writes a ShareMenuOption as a bare string holding its wireValue and reads such a string back
 * into an option. Decoding is lenient, so letter case is ignored and an unknown string yields NONE
 * instead of throwing.
 */
package app.serializer

import com.lanvitia.pubsub.channel.client.ShareMenuOption
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShareMenuOptionSerializer : KSerializer<ShareMenuOption> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ShareMenuOption", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ShareMenuOption {
        val wireValue = decoder.decodeString()

        // If several options match, the first one in declaration order wins, so "ABC" would match
        // an option whose wireValue is "abc".
        return ShareMenuOption.values()
            .firstOrNull { value -> value.wireValue.equals(wireValue, true) }
            ?: ShareMenuOption.NONE
    }

    override fun serialize(encoder: Encoder, value: ShareMenuOption) {
        return encoder.encodeString(value.wireValue)
    }
}
