/*
 * Action carrying a deferred deep-link URI, as a string, for onboarding to handle.
 */
package onboarding

import viewmodel.Action

data class HandleDeferredDeepLink(
    val uri: String
) : Action
