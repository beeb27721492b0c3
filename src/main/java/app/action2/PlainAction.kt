/*
 * Field-less singleton Action; all references point to one object.
 */
package app.action2

import viewmodel.Action

internal object PlainAction : Action
