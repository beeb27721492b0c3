/*
 * Substitutes only keys of type d50.b_2 and returns null for all others. When c() is true, the
 * projection's type is rewrapped with out variance; otherwise the projection is returned
 * unchanged.
 */
package types.projection

import kotlin.reflect.jvm.internal.impl.types.Variance

import q50.f0_2
import q50.h0_2
import q50.i0_2
import q50.k0_2

class ProjectionSubstitution : h0_2() {

    public override fun g(key: f0_2): i0_2? {

        val marker = key as? d50.b_2 ?: return null

        return if (marker.projection.c())
            k0_2(Variance.OUT_VARIANCE, marker.projection.getType())
        else
            marker.projection

    }
}
