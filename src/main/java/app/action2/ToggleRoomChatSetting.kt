/*
 * Action carrying the requested chat setting as a single Boolean.
 */
package app.action2

import viewmodel.Action

internal data class ToggleRoomChatSetting(val enabled: Boolean) : Action
