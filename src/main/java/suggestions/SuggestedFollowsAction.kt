package suggestions

import viewmodel.Action

/** Shows (loading them) or hides the suggested follows under a profile. */
enum class SuggestedFollowsAction : Action {
    Load,
    Hide,
}
