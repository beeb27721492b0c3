/*
 * A second field-free singleton Action, distinct from EmptyAction by identity.
 */
package app.di2

import viewmodel.Action
object EmptyActionAlt : Action
