package serializers

import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes EvneBexNotificationType as its integer value; an unknown value reads as NULL.
 */
object SocialClubNotificationTypeSerializer : KSerializer<EvneBexNotificationType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("EvneBexNotificationType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): EvneBexNotificationType {
        val value = decoder.decodeInt()
        return EvneBexNotificationType.values().firstOrNull { it.value == value } ?: EvneBexNotificationType.NULL
    }

    override fun serialize(encoder: Encoder, value: EvneBexNotificationType) {
        encoder.encodeInt(value.value)
    }
}
