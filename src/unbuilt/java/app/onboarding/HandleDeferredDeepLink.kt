/*
 * An Action2 carrying a deferred deep link URI as a String.
 */
package app.onboarding

import viewmodel.Action2

data class HandleDeferredDeepLink(val uri: String) : Action2
