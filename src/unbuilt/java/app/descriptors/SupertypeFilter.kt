/*
 * Lets a supertype filter prune the supertypes of a type constructor. It receives a function to
 * reach neighbouring supertypes and a callback to report a loop.
 */
package app.descriptors

import types.KotlinType
import types.TypeConstructor

interface SupertypeFilter {
    /**
     * The identity filter returns the given collection unchanged and never calls neighbors or
     * reportLoop.
     */
    object IdentitySupertypeFilter : SupertypeFilter {
        override fun filterSupertypes(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<KotlinType>,
            neighbors: (TypeConstructor) -> Iterable<KotlinType>,
            reportLoop: (KotlinType) -> Unit
        ): Collection<KotlinType> {
            return superTypes
        }
    }

    fun filterSupertypes(
        currentTypeConstructor: TypeConstructor,
        superTypes: Collection<KotlinType>,
        neighbors: (TypeConstructor) -> Iterable<KotlinType>,
        reportLoop: (KotlinType) -> Unit
    ): Collection<KotlinType>
}
