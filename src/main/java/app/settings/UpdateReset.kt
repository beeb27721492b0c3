/*
 * Declares a stateless Action singleton, so every reference shares one instance.
 */
package app.settings

import viewmodel.Action
object UpdateReset : Action
