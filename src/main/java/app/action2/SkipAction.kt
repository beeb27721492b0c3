/*
 * Singleton Action with no data; one shared instance serves all uses.
 */
package app.action2

import viewmodel.Action

object SkipAction: Action
