package onboarding

import viewmodel.Action

/** Onboarding's people step: selects every suggestion, or none when all are selected. */
object FollowSuggestionsAction : Action
