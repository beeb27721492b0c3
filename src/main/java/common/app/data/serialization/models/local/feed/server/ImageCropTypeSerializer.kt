package common.app.data.serialization.models.local.feed.server

import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads and writes an [ImageCropType] as its number. */
class ImageCropTypeSerializer : KSerializer<ImageCropType> {
    override val descriptor = PrimitiveSerialDescriptor("ImageCropType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ImageCropType) = encoder.encodeInt(value.value)

    override fun deserialize(decoder: Decoder): ImageCropType {
        val value = decoder.decodeInt()
        return ImageCropType.values().first { it.value == value }
    }

    companion object {
        @JvmField val instance = ImageCropTypeSerializer()
    }
}
