/*
 * Stateless singleton Action; every use refers to the same instance.
 */
package app.action2

import viewmodel.Action

object ClearChatAction: Action
