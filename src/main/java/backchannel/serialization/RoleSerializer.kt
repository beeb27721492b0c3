/*
 * Converts Role to and from its string value, so JSON carries the value field instead of the
 * constant name.
 */
package backchannel.serialization

import com.lanvitia.backchannel.data.models.remote.response.Role
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object RoleSerializer : KSerializer<Role> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Role", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Role {
        val value = decoder.decodeString()
        // first throws NoSuchElementException when no Role has this value, so any unknown role
        // string makes decoding fail rather than yielding a default.
        return Role.values().first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: Role) {
        encoder.encodeString(value.value)
    }
}
