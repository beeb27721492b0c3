/*
 * Singleton Action with no data, distinguished from the others only by type.
 */
package app.action3

import viewmodel.Action

object EmptyRefresh : Action
