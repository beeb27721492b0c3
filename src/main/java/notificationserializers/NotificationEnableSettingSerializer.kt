package notificationserializers

import com.lanvitia.android.data.models.local.notification.NotificationEnableSetting
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A NotificationEnableSetting travels as its integer code, as NotificationFrequency does. */
object NotificationEnableSettingSerializer : KSerializer<NotificationEnableSetting> {
    override fun deserialize(decoder: Decoder): NotificationEnableSetting {
        val value = decoder.decodeInt()
        return NotificationEnableSetting.values().first { it.code == value }
    }

    override fun serialize(encoder: Encoder, value: NotificationEnableSetting) = encoder.encodeInt(value.code)

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NotificationEnableSetting", PrimitiveKind.INT)
}
