/*
 * Action that advances onboarding, noting whether the user skipped the current step.
 */
package onboarding

import viewmodel.Action

data class AdvanceToNext(
    val userSkipped: Boolean = false
) : Action
