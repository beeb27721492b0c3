package app.action2

import viewmodel.Action as Action2

/**
 * A singleton without data; every reference is the same object.
 */
object PlainEventY1 : Action2
