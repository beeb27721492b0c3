/*
 * Singleton Action with no fields; every reference is the same instance.
 */
package app.action2

import viewmodel.Action

internal object BareAction : Action
