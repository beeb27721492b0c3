/*
 * Declares an action singleton that carries no data.
 */
package app.clubs.create

import viewmodel.Action

object NoOpAction : Action
