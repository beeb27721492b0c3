package serializers

import com.lanvitia.android.data.models.remote.request.SearchItemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a SearchItemType as its wireName.
 */
object RecordHandler : KSerializer<SearchItemType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SearchItemType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SearchItemType {
        val name = decoder.decodeString()
        return SearchItemType.entries.firstOrNull { it.wireName == name }
            ?: throw SerializationException("Unknown SearchItemType: $name")
    }

    override fun serialize(encoder: Encoder, value: SearchItemType) = encoder.encodeString(value.wireName)
}
