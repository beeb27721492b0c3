/*
 * Converts ReplayStatus to and from a bare JSON string through each constant's wireName, so the
 * enum constant names never appear on the wire.
 */
package app.network.errors

import com.lanvitia.data_core.models.remote.response.error.ReplayStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReplayStatusSerializer : KSerializer<ReplayStatus> {
    override fun deserialize(decoder: Decoder): ReplayStatus {
        val string = decoder.decodeString()
        // Matching ignores case, so "Foo" and "foo" select the same constant; if two wireNames
        // differ only by case, the one declared first wins.
        return ReplayStatus.values().firstOrNull { string.equals(it.wireName, ignoreCase = true) }
        // Always fall back to INVALID if we can't parse the response properly
            ?: ReplayStatus.INVALID
    }

    override fun serialize(encoder: Encoder, value: ReplayStatus) {
        encoder.encodeString(value.wireName)
    }

    /**
     * A primitive string descriptor makes formats treat the value as a plain string rather than as
     * a structured object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ReplayStatus", PrimitiveKind.STRING)
}
