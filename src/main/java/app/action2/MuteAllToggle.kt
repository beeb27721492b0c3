package app.action2

import viewmodel.Action

/**
 * There is no data modifier, so equality is by identity: code must compare against MUTE_ALL or
 * UNMUTE_ALL, and a fresh instance matches neither.
 */
class MuteAllToggle : Action {
    companion object {
        val MUTE_ALL = MuteAllToggle()
        val UNMUTE_ALL = MuteAllToggle()
    }
}
