/*
 * Fieldless Action object; every dispatch sends the same single instance.
 */
package app.action3

import viewmodel.Action

object EmptyUpdate : Action
