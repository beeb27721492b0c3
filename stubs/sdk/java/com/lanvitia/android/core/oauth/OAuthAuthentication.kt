package com.lanvitia.android.core.oauth

import android.content.Intent

/**
 * Stand-in for the Twitter and Instagram sign-in services, which can't be had here: they have no
 * login screen to open, so the profile and onboarding show their connect errors.
 */
class OAuthAuthentication {
    fun twitterLoginIntent(): Intent? = null

    fun instagramLoginIntent(): Intent? = null

    /** The same login screen, as the connect dialog asks for it. */
    fun createAuthIntent(): Intent? = twitterLoginIntent()

    /** The account a login's verifier stands for: with no login screen, none. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun authenticate(verifier: String): twitter.TwitterAuthResult? = null
}
