/*
 * Field-less singleton Action; every reference is this one object.
 */
package app.action2

import viewmodel.Action

internal object UnitAction : Action
