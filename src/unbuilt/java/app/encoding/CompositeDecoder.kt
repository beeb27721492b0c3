/*
 * Declares how a decoder reads the elements of one structure: each typed read names the
 * structure's descriptor and the element's index within it, and endStructure closes the structure.
 */
package app.encoding

import app.modules.SerializersModule
import app.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeDecoder {
    /**
     * Module exposed to code that decodes through this interface; its contents come from the
     * implementation.
     */
    val serializersModule: SerializersModule

    fun endStructure(descriptor: SerialDescriptor)

    /**
     * The index is a position among the descriptor's elements, the same numbering
     * SerialDescriptor.getElementName uses.
     */
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    fun <T> l(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T

    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    fun <T> z(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T?

    fun p(descriptor: SerialDescriptor): Int

    fun q()
}
