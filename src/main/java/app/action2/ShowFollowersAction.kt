/*
 * Singleton Action with no fields; all references are one object.
 */
package app.action2

import viewmodel.Action

object ShowFollowersAction:Action
