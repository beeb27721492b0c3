package app.types.approximation

import types.KotlinType
import descriptors.TypeParameterDescriptor

/**
 * Pairs a type parameter with its in and out projection types and has no behaviour of its own.
 */
class TypeParameterProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType,
) {
}
