/*
 * Yields a CallableDescriptor-bounded T for a given type substitutor.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

interface Substitutable<T> where T : CallableDescriptor {
    fun substitute(typeSubstitutor: TypeSubstitutor): T
}
