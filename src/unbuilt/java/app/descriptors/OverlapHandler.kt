/*
 * Subclasses of d_2 implement handleOverlap. The final e0 passes both descriptors to it in the
 * same order.
 */
package app.descriptors

import app.background.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class OverlapHandler: d_2() {
    final override fun e0(
        first: CallableMemberDescriptor,
        second: CallableMemberDescriptor
    ) {
        handleOverlap(first, second)
    }

    abstract fun handleOverlap(
        first: CallableMemberDescriptor,
        second: CallableMemberDescriptor
    )
}
