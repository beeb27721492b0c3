package serializers

import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes ProfileSetupActionType as its code; an unknown one decodes as UNKNOWN.
 */
object ProfileSetupActionTypeSerializer : KSerializer<ProfileSetupActionType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ProfileSetupActionType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ProfileSetupActionType {
        val raw = decoder.decodeInt()
        return ProfileSetupActionType.entries.firstOrNull { it.code == raw } ?: ProfileSetupActionType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ProfileSetupActionType) {
        encoder.encodeInt(value.code)
    }
}
