/*
 * Encodes SourceLocation as its integer code and rebuilds it with SourceLocation.fromCode. The
 * descriptor's serial name is FollowSourceLocation, not the class name.
 */
package app.serializers

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SourceLocationSerializer : KSerializer<SourceLocation> {
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("FollowSourceLocation", PrimitiveKind.INT)

    /**
     * How an unknown code is handled is decided entirely by fromCode.
     */
    override fun deserialize(decoder: Decoder): SourceLocation = SourceLocation.fromCode(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: SourceLocation) {
        encoder.encodeInt(value.code)
    }
}
