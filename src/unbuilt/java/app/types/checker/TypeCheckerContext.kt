/*
 * Interface that adds an OverridingUtil and a TypeRefiner to TypeCheckerHolder.
 */
package app.types.checker

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.checker.b_2

interface TypeCheckerContext : TypeCheckerHolder {
    val overridingUtil: OverridingUtil
    val typeRefiner: TypeRefiner

    companion object {
        /**
         * Shared by all implementers and built from DefaultTypeRefiner, not from any implementer's
         * typeRefiner.
         */
        val subtypeChecker = b_2(TypeRefiner.DefaultTypeRefiner)
    }
}
