package app.auth

import viewmodel.Action

/** An OAuth screen came back (OAuthLaunchers): the flow's loading ends, whatever its result. */
object AuthSuccess : Action

/** Instagram's login came back with [code], the account to connect. */
data class InstagramAuth(val code: String) : Action

/** Twitter's login came back with [code], its OAuth verifier. */
data class TwitterAuth(val code: String) : Action
