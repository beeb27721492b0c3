package action

import viewmodel.Action

/** The user agreed to join the welcome room onboarding offered. */
object AgreeToJoinAction : Action
