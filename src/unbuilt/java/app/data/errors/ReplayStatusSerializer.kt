/*
 * Encodes ReplayStatus as its serialName string and decodes a string back to the matching value.
 */
package app.data.errors

import com.lanvitia.data_core.models.remote.response.error.ReplayStatus

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReplayStatusSerializer : KSerializer<ReplayStatus> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ReplayStatus", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ReplayStatus {
        val input = decoder.decodeString()
        // Each call scans every value and compares case-insensitively. An unknown string maps to
        // INVALID. Serializing that result then writes INVALID's serialName, not the original
        // text.
        return ReplayStatus.values().firstOrNull {
            it.serialName.equals(input, ignoreCase = true)
        } ?: ReplayStatus.INVALID
    }

    override fun serialize(encoder: Encoder, value: ReplayStatus) {
        encoder.encodeString(value.serialName)
    }
}
