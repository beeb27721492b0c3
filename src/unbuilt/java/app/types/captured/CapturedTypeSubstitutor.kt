/*
 * Delegates to a wrapped substitution and post-processes each projection it returns. Each result
 * goes to a together with the type's constructor descriptor, cast to TypeParameterDescriptor, or
 * null when the cast fails. Types with no substitution still yield null, and isEnabled reports the
 * constructor flag.
 */
package app.types.captured

import descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a
import types.DelegatedTypeSubstitution
import types.KotlinType
import types.TypeProjection
import types.TypeSubstitution

internal class CapturedTypeSubstitutor(private val enabled: Boolean, substitution: TypeSubstitution) : DelegatedTypeSubstitution(substitution) {
	override fun get(type: KotlinType): TypeProjection? =
		substitution.get(type)?.let { projection ->
			a(projection, (type.getConstructor().getDeclarationDescriptor() as? TypeParameterDescriptor))
		}
	
	override fun isEnabled() = enabled
}
