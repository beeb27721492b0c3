package common.app.data.serialization.models.local.feed.server

import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes ImageCropType as its integer value; an unknown one fails the decode.
 */
object ImageCropTypeSerializer : KSerializer<ImageCropType> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("ImageCropType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ImageCropType {
        val raw = decoder.decodeInt()
        return ImageCropType.entries.firstOrNull { it.value == raw } ?: throw SerializationException("Unknown ImageCropType: $raw")
    }

    override fun serialize(encoder: Encoder, value: ImageCropType) {
        encoder.encodeInt(value.value)
    }
}
