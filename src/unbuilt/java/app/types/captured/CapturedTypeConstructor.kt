/*
 * Implements CapturedType over a projection whose kind must not be invariant. Built-ins come from
 * the projected type's constructor. The sole supertype depends on the projection's variance. The
 * constructor has no parameters and no declaration descriptor, and it reports itself as not
 * denotable.
 */
package app.types.captured

import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import id.NavigationUtils
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import types.KotlinType
import types.TypeProjection

internal class CapturedTypeConstructor(
	override val projection: TypeProjection
) : CapturedType {
	init {
		// Kotlin's assert only runs when JVM assertions are enabled, so an invariant projection
		// may otherwise pass silently.
		assert(projection.getProjectionKind() != Variance.INVARIANT)
	}
	
	var capturedConstructor: NewCapturedTypeConstructor? = null
	
	override fun getBuiltIns(): KotlinBuiltIns = projection.type.getConstructor().getBuiltIns()
	/**
	 * An out-projection such as out String yields String; any other kind, such as in String,
	 * yields nullable Any.
	 */
	override fun getSupertypes(): Collection<KotlinType> = NavigationUtils.listOfSingle(
		if (projection.getProjectionKind() == Variance.OUT_VARIANCE) {
			projection.type
		} else {
			getBuiltIns().nullableAnyType
		}
	)
	
	override val parameters: List<TypeParameterDescriptor> get() = emptyList()
	
	override fun getDeclarationDescriptor(): ClassifierDescriptor? = null
	
	override fun isDenotable() = false
	
	override fun toString() = "CapturedTypeConstructor($projection)"
}
