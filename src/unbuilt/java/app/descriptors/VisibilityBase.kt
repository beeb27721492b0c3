/*
 * Declares an abstract visibility wrapper with display name, normalized form and a visibility
 * check from a declaration.
 */
package app.descriptors

import receivers.ReceiverValue

abstract class VisibilityBase {
    abstract val visibility: Visibility
    abstract val displayName: String
    abstract val normalized: VisibilityBase

    /**
     * Prints the wrapped visibility's display name, not this class's displayName.
     */
    final override fun toString(): String {
        return visibility.displayName
    }

    abstract fun isVisible(
        receiver: ReceiverValue?,
        what: MavericksViewModelBase,
        from: DeclarationDescriptor
    ): Boolean
}
