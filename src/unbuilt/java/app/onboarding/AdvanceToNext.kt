/*
 * An action for moving to the next step that records whether the user skipped it.
 */
package app.onboarding

import viewmodel.Action2

class AdvanceToNext private constructor(val userSkipped: Boolean, requested: Boolean) : Action2 {
    // The argument says whether the user skipped the step.
    constructor(userSkipped: Boolean) : this(userSkipped, false)

    /**
     * With no argument, the action is treated as not skipped.
     */
    constructor() : this(false, false)

    /**
     * Only userSkipped takes part in equality, hashing and the string form. hashCode is 1 for true
     * and 0 for false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvanceToNext) return false
        return userSkipped == other.userSkipped
    }

    override fun hashCode(): Int = if (userSkipped) 1 else 0

    override fun toString(): String = "AdvanceToNext(userSkipped=$userSkipped)"
}
