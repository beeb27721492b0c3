/*
 * Singleton Action with no fields; every use refers to one shared object.
 */
package app.action2

import viewmodel.Action

object PauseAction: Action
