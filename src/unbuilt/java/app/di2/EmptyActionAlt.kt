package app.di2

import actions.Action2

/**
 * A separate singleton from EmptyAction, so the two never compare equal.
 */
object EmptyActionAlt : Action2
