/*
 * Abstract hooks for module, package fragment and descriptor events, plus type and supertype
 * refinement, with a default singleton that leaves everything as it is.
 */
package app.types.checker

import app.api.ApiResponse
import app.descriptors.ContinuationCallback
import app.descriptors.g_2
import app.descriptors.q
import q50.t_2

abstract class TypeRefiner {
    abstract fun onModuleDescriptor(moduleDescriptor: ApiResponse?)
    abstract fun onPackageFragment(packageFragment: q?)
    abstract fun validateDescriptor(descriptor: g_2)

    abstract fun refineType(type: t_2): t_2

    abstract fun refineSupertypes(classDescriptor: ContinuationCallback): Collection<t_2>

    /**
     * Stateless: the three hooks are empty, refineType returns its argument, and refineSupertypes
     * returns the type constructor's supertypes unchanged.
     */
    object DefaultTypeRefiner : TypeRefiner() {
        override fun onModuleDescriptor(moduleDescriptor: ApiResponse?) {}

        override fun onPackageFragment(packageFragment: q?) {}

        override fun validateDescriptor(descriptor: g_2) {}

        override fun refineSupertypes(classDescriptor: ContinuationCallback) =
            classDescriptor.typeConstructor.supertypes

        override fun refineType(type: t_2) = type
    }
}
