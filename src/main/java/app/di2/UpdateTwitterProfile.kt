/*
 * Action with an OAuth verifier string and an onboarding flag.
 */
package app.di2

import viewmodel.Action
data class UpdateTwitterProfile(val oauthVerifier: String, val isOnboarding: Boolean): Action
