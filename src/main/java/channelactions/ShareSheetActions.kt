package channelactions

import viewmodel.Action

/** The share sheet's (ShareChannelActionSheetFragment) rows, handed to the room's view model. */
object ShareOnClubhouseAction : Action

/** The share sheet's row that shares the room's link through another app. */
object DismissShareSheetAction : Action
