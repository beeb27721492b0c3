package app.action2

import viewmodel.Action

/**
 * There is no data modifier, so equality is by identity: code must compare against MUTE_ALL or
 * UNMUTE_ALL, and a fresh instance matches neither.
 */
class MuteAllToggle : Action {
    /** The action itself, as the event form's view model matches it and its Java listeners send it. */
    companion object : Action {
        @JvmField val INSTANCE = this
        val MUTE_ALL = MuteAllToggle()
        val UNMUTE_ALL = MuteAllToggle()
    }
}
