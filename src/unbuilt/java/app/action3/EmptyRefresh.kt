package app.action3

import app.viewmodel.Action

/**
 * Object action with no arguments, so repeated dispatches are indistinguishable.
 */
object EmptyRefresh : Action
