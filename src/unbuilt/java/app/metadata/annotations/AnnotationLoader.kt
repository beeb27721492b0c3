/*
 * Declares how annotations are read from Kotlin metadata protobuf elements, returning them as
 * lists of the type parameter A. Class-member and callable queries take a q_2 container with the
 * element's proto. Type and type-parameter queries take a c_2 name resolver instead. Callable
 * queries also take an AnnotatedCallableKind naming which kind of callable is meant.
 */
package app.metadata.annotations

import a40.t_2
import h30.c_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.h_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import app.metadata.annotations.q_2

interface AnnotationLoader<A, C> {

    fun loadTypeAnnotations(
        proto: ProtoBuf.Type,
        nameResolver: c_2
    ): List<A>

    fun loadTypeParameterAnnotations(
        proto: ProtoBuf.TypeParameter,
        nameResolver: c_2
    ): List<A>

    fun loadClassAnnotations(
        container: q_2.a_2
    ): List<A>

    fun loadEnumEntryAnnotations(
        container: q_2,
        proto: ProtoBuf.EnumEntry
    ): List<A>

    fun loadPropertyBackingFieldAnnotations(
        container: q_2,
        proto: ProtoBuf.Property
    ): List<A>

    fun loadPropertyDelegateFieldAnnotations(
        container: q_2,
        proto: ProtoBuf.Property
    ): List<A>

    fun loadFunctionAnnotations(
        container: q_2,
        proto: h_2,
        kind: AnnotatedCallableKind
    ): List<A>

    /**
     * parameterIndex gives the parameter's position within the callable described by
     * callableProto.
     */
    fun loadValueParameterAnnotations(
        container: q_2,
        callableProto: h_2,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ProtoBuf.ValueParameter
    ): List<A>

    fun loadExtensionReceiverParameterAnnotations(
        container: q_2,
        proto: h_2,
        kind: AnnotatedCallableKind
    ): List<A>

    /**
     * Unlike the other methods it returns a single value of type C, or null, rather than a list.
     */
    fun loadPropertyConstant(
        container: q_2,
        proto: ProtoBuf.Property,
        expectedType: t_2
    ): C?
}
