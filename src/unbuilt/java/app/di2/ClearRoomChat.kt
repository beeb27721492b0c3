package app.di2

import app.channel.events.Action2

/**
 * Action with no data that clears the room chat.
 */
object ClearRoomChat : Action2
