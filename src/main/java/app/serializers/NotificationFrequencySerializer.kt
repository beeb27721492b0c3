/*
 * Converts NotificationFrequency to and from a bare integer. Serializing writes the constant's
 * code, and deserializing reads an int and returns the constant with that code.
 */
package app.serializers

import com.lanvitia.android.data.models.local.notification.NotificationFrequency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationFrequencySerializer : KSerializer<NotificationFrequency> {
    override fun deserialize(decoder: Decoder): NotificationFrequency {
        val value = decoder.decodeInt()
        // first throws NoSuchElementException when no constant has the decoded code, so an unknown
        // number fails the decode. If two constants share a code, the first one declared wins.
        return NotificationFrequency.values().first { it.code == value }
    }

    override fun serialize(encoder: Encoder, value: NotificationFrequency) = encoder.encodeInt(value.code)

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NotificationFrequency", PrimitiveKind.INT)
}
