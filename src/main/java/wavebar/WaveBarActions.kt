package wavebar

import viewmodel.Action

/** The wave bar's actions (WaveBarViewModel): a tap toggles the bar, a refresh reloads the sent waves. */
object WaveBarActive : Action

object WaveBarLoading : Action
