package app.action3

import app.viewmodel.Action

/**
 * Field-less singleton action; equality between dispatches always holds.
 */
object EmptyClose : Action
