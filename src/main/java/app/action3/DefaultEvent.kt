/*
 * Stateless singleton Action; every reference yields this one shared instance.
 */
package app.action3

import viewmodel.Action
object DefaultEvent : Action
