/*
 * Maps each captured type constructor to the projection it holds, and returns null, meaning no
 * substitution, for any other constructor.
 */
package app.types.approximation

import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import captured.CapturedTypeConstructor

class TypeArgumentSubstitutor : TypeSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        if(key !is CapturedTypeConstructor)
            return null
        // A star projection is replaced by an out projection of the projection's own type, and
        // every other projection is returned as it is.
        if(key.projection.isStarProjection) {
            return TypeProjectionImpl(
                Variance.OUT_VARIANCE,
                key.projection.type
            )
        }
        return key.projection
    }
}
