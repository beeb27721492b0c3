/*
 * Converts untyped values, such as maps, lists, numbers, booleans and strings, to and from JSON
 * trees so they can sit inside kotlinx.serialization models. writeJson and readJson recurse
 * through nested containers. serialize and deserialize only wrap those two, casting to the JSON
 * encoder or decoder, so this serializer works only with the Json format.
 */
package app.serializers

import timber.log.Timber
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object AnyValueSerializer : KSerializer<Any> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

    /**
     * Map keys become strings via toString, and if two keys print the same text, the later entry
     * wins. A null value falls through to the last branch and is written as the string "null".
     */
    fun writeJson(value: Any?): JsonElement = when (value) {
        is Map<*, *> -> JsonObject(value.entries.associateBy({ it.key.toString() }, { writeJson(it.value) }))
        is List<*> -> JsonArray(value.map { writeJson(it) })
        // Non-finite values are not valid JSON numbers, so they are written as strings
        is Float -> if (value.isFinite()) {
            JsonPrimitive(value)
        } else {
            Timber.w("Trying to serialize infinity: $value")
            // For example, Float.POSITIVE_INFINITY is written as the JSON string "Infinity", and
            // NaN as "NaN".
            JsonPrimitive(value.toString())
        }
        is Double -> if (value.isFinite()) {
            JsonPrimitive(value)
        } else {
            Timber.w("Trying to serialize infinity: $value")
            JsonPrimitive(value.toString())
        }
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Tries the narrowest reading first, so 7 comes back as Int, 3000000000 as Long and 1.5 as
     * Double. Quoted strings go through the same checks, so "true" returns a Boolean, and JSON
     * null returns the string "null".
     */
    fun readJson(element: JsonElement): Any = when (element) {
        is JsonPrimitive -> when {
            element.booleanOrNull != null -> element.boolean
            element.intOrNull != null -> element.int
            element.longOrNull != null -> element.long
            element.doubleOrNull != null -> element.double
            element.floatOrNull != null -> element.float
            else -> element.content
        }
        is JsonArray -> element.map { readJson(it) }
        is JsonObject -> element.mapValues { readJson(it.value) }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // A non-JSON encoder makes this cast throw ClassCastException.
        val jsonOutput = encoder as JsonEncoder
        jsonOutput.encodeJsonElement(writeJson(value))
    }

    override fun deserialize(decoder: Decoder): Any {
        val input = decoder as JsonDecoder
        return readJson(input.decodeJsonElement())
    }

}
