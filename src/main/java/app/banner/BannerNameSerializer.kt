/*
 * Converts BannerName to and from a string, using each constant's serialName rather than the enum
 * constant's own name.
 */
package app.banner

import com.lanvitia.android.data.models.remote.response.BannerName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BannerNameSerializer : KSerializer<BannerName> {

    /**
     * Declared as a primitive string, so formats write the enum as a bare string value.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BannerName", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BannerName {
        // The match below ignores case and takes the first constant that fits.
        val bannerNameString = decoder.decodeString()

        // Unknown names fall back to INVITES_TO_GIVE
        return BannerName.values().firstOrNull { bannerName ->
            bannerName.serialName.equals(bannerNameString, ignoreCase = true)
        } ?: BannerName.INVITES_TO_GIVE
    }

    override fun serialize(encoder: Encoder, value: BannerName) {
        return encoder.encodeString(value.serialName)
    }
}
