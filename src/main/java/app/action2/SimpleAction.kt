/*
 * Singleton Action without data; one shared instance serves every use.
 */
package app.action2

import viewmodel.Action

internal object SimpleAction : Action
