/*
 * Declares a field-less Action singleton; all references resolve to this one object.
 */
package app.settings

import viewmodel.Action
object UpdateClear : Action
