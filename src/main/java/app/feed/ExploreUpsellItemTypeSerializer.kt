/*
 * Converts ExploreUpsellItemType to and from a plain JSON string holding its apiName. Encoding
 * writes apiName exactly as it is, while decoding matches it without regard to case.
 */
package app.feed

import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ExploreUpsellItemTypeSerializer : KSerializer<ExploreUpsellItemType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ExploreUpsellItemType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ExploreUpsellItemType {
        val keyword = decoder.decodeString()
        // Throws NoSuchElementException when no constant matches, for example an unknown value
        // from the server. If two apiNames differed only by case, the one declared first would
        // win.
        return ExploreUpsellItemType.values().first { it.apiName.equals(keyword, ignoreCase = true) }
    }

    override fun serialize(encoder: Encoder, value: ExploreUpsellItemType) {
        encoder.encodeString(value.apiName)
    }
}
