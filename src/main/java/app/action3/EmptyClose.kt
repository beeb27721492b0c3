/*
 * Singleton Action with no payload; each dispatch passes the same instance.
 */
package app.action3

import viewmodel.Action

object EmptyClose : Action
