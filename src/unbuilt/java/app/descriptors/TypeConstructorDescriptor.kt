package app.descriptors

import types.Scope

/**
 * Exposes separate upper and lower Scopes. Nothing here enforces an ordering between them.
 */
interface TypeConstructorDescriptor : ChannelState {
    val upperBound: Scope
    val lowerBound: Scope
    val representation: ContinuationCallback
}
