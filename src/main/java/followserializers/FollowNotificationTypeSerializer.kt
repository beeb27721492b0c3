package followserializers

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes FollowNotificationType as its integer code.
 */
object FollowNotificationTypeSerializer : KSerializer<FollowNotificationType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("FollowNotificationType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): FollowNotificationType {
        val code = decoder.decodeInt()
        // An unrecognised code decodes as SOMETIMES, the profile state's default.
        return FollowNotificationType.values().firstOrNull { it.code == code } ?: FollowNotificationType.SOMETIMES
    }

    override fun serialize(encoder: Encoder, value: FollowNotificationType) {
        encoder.encodeInt(value.code)
    }
}
