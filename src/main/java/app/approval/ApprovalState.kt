/*
 * Closed set of approval states; each one carries a shown flag that the subclass overrides and
 * passes up to the base class.
 */
package app.approval

sealed class ApprovalState(open val shown: Boolean) {
    data class MemberApproval(override val shown: Boolean, val readOnly: Boolean) : ApprovalState(shown = shown) {
        /**
         * Builds a state that is not yet shown by fixing shown to false.
         */
        constructor(readOnly: Boolean) : this(false, readOnly)
    }

    data class MemberRoomStart(override val shown: Boolean = false) :
        ApprovalState(shown = shown)

    data class ChangesComplete(override val shown: Boolean = false) : ApprovalState(shown = shown)

    data class Leaders(override val shown: Boolean = false) : ApprovalState(shown = shown)
}
