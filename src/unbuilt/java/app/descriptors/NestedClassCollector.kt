package app.descriptors

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import userutil.CoreUtils

/**
 * Utility to collect class descriptors from a member scope.
 */
object NestedClassCollector : CoreUtils() {
    /**
     * Collects the class descriptors from [scope] that have a supertype matching [sourceClass]
     * into [accumulator]; when [deep] is set, their inner class scopes are searched as well.
     */
    @JvmStatic
    fun collectInnerClasses(
        sourceClass: o20.c_2,
        accumulator: LinkedHashSet<o20.c_2>,
        scope: MemberScope,
        deep: Boolean
    ) {
        // Walks every descriptor the scope contributes; non-class descriptors are skipped, but
        // recursion happens whether or not the current class matched.
        scope
            .getContributedDescriptors(t30.d_2.o)
            .forEach { descriptor ->
                if (descriptor !is o20.c_2) return@forEach

                // A class is added once any of its supertypes satisfies the check against
                // sourceClass; the set ignores duplicates and keeps first-found order.
                if (descriptor.i().n().any { m30.c_2.s(it, sourceClass as r20.b_2) }) {
                    accumulator.add(descriptor)
                }

                if (deep) {
                    collectInnerClasses(sourceClass, accumulator, descriptor.S(), deep)
                }
            }
    }
}
