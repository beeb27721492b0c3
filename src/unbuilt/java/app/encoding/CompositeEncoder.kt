/*
 * Declares how an encoder writes the elements of one structure: each typed write takes the
 * descriptor, the element's index within it and the value, and endStructure closes the structure.
 */
package app.encoding

import app.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeEncoder {
    fun o(descriptor: SerialDescriptor): Boolean

    /**
     * The index is a position among the descriptor's elements, and the value is written for that
     * element.
     */
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    fun <T> g(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    )

    /**
     * Each numeric width has its own method, so callers choose the one that matches the value's
     * type.
     */
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    fun endStructure(descriptor: SerialDescriptor)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    fun <T> j(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    )

    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)
}
