package com.lanvitia.android.core.oauth

import android.content.Intent

/**
 * Stand-in for the Twitter sign-in service, which can't be had here: it has no login screen to
 * open, so the profile shows its connect error.
 */
class OAuthAuthentication {
    fun twitterLoginIntent(): Intent? = null

    /** The same login screen, as the connect dialog asks for it. */
    fun createAuthIntent(): Intent? = twitterLoginIntent()

    /** The account a login's verifier stands for: with no login screen, none. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun authenticate(verifier: String): twitter.TwitterAuthResult? = null
}
