package icon

import com.lanvitia.android.data.models.local.feed.server.FeedIcon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes FeedIcon as its iconName; an unknown one decodes as UNKNOWN.
 */
object FeedIconSerializer : KSerializer<FeedIcon> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("FeedIcon", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FeedIcon {
        val raw = decoder.decodeString()
        return FeedIcon.entries.firstOrNull { it.iconName == raw } ?: FeedIcon.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: FeedIcon) {
        encoder.encodeString(value.iconName)
    }
}
