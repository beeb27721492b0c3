package actions

import viewmodel.Action

// The share sheet's rows (ShareChannelActionSheetFragment), which the room's view model handles.

/** Share the room in the app: the room opens the share composer. */
object ShowShareComposer : Action

/** Share the room's link through another app: the room opens the system's chooser. */
object ShowNativeShareSheet : Action
