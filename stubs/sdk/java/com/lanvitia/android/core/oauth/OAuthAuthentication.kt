package com.lanvitia.android.core.oauth

import android.content.Intent

/**
 * Stand-in for the Twitter sign-in service, which can't be had here: it has no login screen to
 * open, so the profile shows its connect error.
 */
class OAuthAuthentication {
    fun twitterLoginIntent(): Intent? = null
}
