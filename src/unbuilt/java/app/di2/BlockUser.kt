package app.di2

import app.channel.events.Action2
import com.lanvitia.android.user.model.User

/**
 * Action that blocks the given user.
 */
data class BlockUser(val user: User) : Action2
