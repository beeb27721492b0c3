package followserializers

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes FollowNotificationType as its code; an unknown one fails the decode.
 */
object FollowNotificationTypeSerializer : KSerializer<FollowNotificationType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("FollowNotificationType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): FollowNotificationType {
        val raw = decoder.decodeInt()
        return FollowNotificationType.entries.firstOrNull { it.code == raw } ?: throw SerializationException("Unknown FollowNotificationType: $raw")
    }

    override fun serialize(encoder: Encoder, value: FollowNotificationType) {
        encoder.encodeInt(value.code)
    }
}
