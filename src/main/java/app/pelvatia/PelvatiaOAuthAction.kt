/*
 * Two singleton cases that tell OAuth listeners to log in or out.
 */
package app.pelvatia

sealed class PelvatiaOAuthAction {
    object OAuthLogin : PelvatiaOAuthAction()
    object OAuthLogout : PelvatiaOAuthAction()
}
