/*
 * Links a descriptor to its original and produces a substituted descriptor from a TypeSubstitutor.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.b_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

interface SubstitutableDescriptor : b_2 {
    val original: SubstitutableDescriptor
    fun substitute(typeSubstitutor: TypeSubstitutor): SubstitutableDescriptor
}
