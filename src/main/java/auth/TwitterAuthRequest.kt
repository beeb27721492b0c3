package auth

import viewmodel.Action

/** Twitter's sign-in screen opens to link the own profile's account. */
object TwitterAuthRequest : Action
