/*
 * Singleton Action holding no state, so one instance is enough.
 */
package app.action2

import viewmodel.Action

internal object StatelessAction : Action
