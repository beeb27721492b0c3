/*
 * Maps HandraisePermission to and from its integer code. serialize writes value.code, and
 * deserialize scans the enum constants for the first one with a matching code.
 */
package app.serializers

import com.lanvitia.android.data.models.local.channel.HandraisePermission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HandraisePermissionSerializer : KSerializer<HandraisePermission> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("HandraisePermission", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): HandraisePermission {
        val code = decoder.decodeInt()
        // Any code with no matching constant decodes as ALL rather than throwing; if two constants
        // share a code, the one declared first is chosen.
        return HandraisePermission.values().firstOrNull { it.code == code } ?: HandraisePermission.ALL
    }

    override fun serialize(encoder: Encoder, value: HandraisePermission) {
        encoder.encodeInt(value.code)
    }
}
