package onboarding

import viewmodel.Action
import viewmodel.BannerEvent

/** A suggestion picked on the username screen; it is sent only with the next [UpdateUsername]. */
data class SelectedUsername(val username: String) : Action

/** Shows the username screen as loading. */
object SetLoading : Action

/** After the username: the birthday screen, when the dob-collection flag is on. */
object GoToDobCollection : BannerEvent

/** After the username: the age the server requires. */
object GoToDobRequired : BannerEvent

/** After the username: the step that follows it when no age is asked for. */
object GoToNextStep : BannerEvent
