/*
 * Singleton Action with no data; every reference is the same instance.
 */
package app.action2

import viewmodel.Action

object LeaveStageAction:Action
