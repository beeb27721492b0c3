package com.lanvitia.android.oauth

/**
 * Represents a failed login.
 *
 * @param message a [String] describing the error.
 */
data class TwitterAuthException(override val message: String) : RuntimeException()
