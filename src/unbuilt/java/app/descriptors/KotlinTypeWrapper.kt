/*
 * Holds a classifier, nullable argument projections, and an optional enclosing type.
 */
package app.descriptors

import types.TypeProjection

class KotlinTypeWrapper(
    val classifierDescriptor: ChannelState,
    val arguments: List<TypeProjection?>,
    val outerType: KotlinTypeWrapper?
)
