/*
 * Stateless Action object; there is exactly one PlainAction in the program.
 */
package app.channel.action

import viewmodel.Action

object PlainAction : Action
