package app.action2

import y4.Action2

/**
 * Data class, so two toggles with the same flag compare equal.
 */
internal data class ToggleRoomChatSetting(val enabled: Boolean) : Action2
