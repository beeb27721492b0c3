/*
 * Field-less singleton Action; an equality check matches exactly one object.
 */
package app.channel.action

import viewmodel.Action

object EmptyAction : Action
