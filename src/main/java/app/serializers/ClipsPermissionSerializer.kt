/*
 * Maps ClipsPermission to and from its integer code. serialize writes value.code, and deserialize
 * scans the enum constants for the first one with a matching code.
 */
package app.serializers

import com.lanvitia.android.data.models.local.channel.ClipsPermission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ClipsPermissionSerializer : KSerializer<ClipsPermission> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ClipsPermission", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ClipsPermission {
        val code = decoder.decodeInt()
        // Any code with no matching constant decodes as NOT_ALLOWED rather than throwing; if two
        // constants share a code, the one declared first is chosen.
        return ClipsPermission.values().firstOrNull { it.code == code } ?: ClipsPermission.NOT_ALLOWED
    }

    override fun serialize(encoder: Encoder, value: ClipsPermission) {
        encoder.encodeInt(value.code)
    }
}
