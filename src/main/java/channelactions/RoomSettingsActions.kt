package channelactions

/*
 * The room settings screen's actions to the room's view model, under the names the screen sends
 * them by (ChannelViewModel and LiveControlModel handle them under their app.action2 names).
 */
internal typealias ChangeAudience = app.action2.ChangeRoomAccess
internal typealias EndRoom = app.action2.RequestEndChannel
internal typealias SelectGame = app.action2.UpdateGame
internal typealias ToggleRoomChat = app.action2.ToggleRoomChatSetting
typealias UpdateHandraise = app.action2.ChangePermissions
internal typealias UpdateTitle = app.action2.UpdateChannelTitle

/** The room's end confirmation, which the settings screen shows as a dialog. */
typealias ShowRoomDialog = app.action2.ShowEndConfirmation
