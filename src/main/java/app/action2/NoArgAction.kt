/*
 * Singleton Action taking no arguments; there is only one instance.
 */
package app.action2

import viewmodel.Action

internal object NoArgAction : Action
