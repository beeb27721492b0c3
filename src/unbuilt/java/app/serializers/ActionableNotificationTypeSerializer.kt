/*
 * Converts ActionableNotificationType to and from its integer value. Encoding writes value
 * directly, and decoding looks the number up among the constants.
 */
package app.serializers

import com.lanvitia.android.data.models.local.notification.ActionableNotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ActionableNotificationTypeSerializer : KSerializer<ActionableNotificationType> {
    override fun deserialize(decoder: Decoder): ActionableNotificationType {
        val value = decoder.decodeInt()
        // A number that matches no constant maps to UNKNOWN instead of throwing. For example, if
        // no constant has value 99, decoding 99 yields UNKNOWN. Re-encoding then writes UNKNOWN's
        // own value, not 99.
        return ActionableNotificationType.values().firstOrNull { it.value == value }
            ?: ActionableNotificationType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ActionableNotificationType) = encoder.encodeInt(value.value)

    override val descriptor: SerialDescriptor
        get() = kotlinx.serialization.descriptors.a_2.a("ActionableNotificationType", x40.d_2.f_2.a)
}
