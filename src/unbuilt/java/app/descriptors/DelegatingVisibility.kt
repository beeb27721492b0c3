/*
 * Forwards the visibility and display name to the wrapped Visibility. The normalized form is the
 * delegate's normalized visibility, converted back to a VisibilityBase.
 */
package app.descriptors

abstract class DelegatingVisibility(val delegate: Visibility) : VisibilityBase() {
    final override val visibility: Visibility
        get() = delegate
    final override val displayName: String
        get() = delegate.displayName
    final override val normalized: VisibilityBase
        get() = VisibilityConverter.toVisibilityBase(delegate.normalize())
}
