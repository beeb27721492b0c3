/*
 * Declares one shared Action singleton that has no properties or payload.
 */
package app.explore

import viewmodel.Action

object NoOpAction: Action
