/*
 * Singleton Action without fields, compared by identity like any object.
 */
package app.action2

import viewmodel.Action

internal object EmptyAction : Action
