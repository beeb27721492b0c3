/*
 * Pairs a JWT string with a provider id as one immutable value.
 */
package auth

data class OpenIdConfiguration(
    val jwt: String,
    val providerId: String
)
