/*
 * Stateless action that starts onboarding; one object serves every dispatch.
 */
package onboarding

import viewmodel.Action

object StartOnboarding : Action
