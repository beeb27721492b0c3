package app.di2

import app.channel.events.Action2
import com.lanvitia.android.user.model.User

/**
 * Action that unblocks the given user.
 */
data class UnblockUser(val user: User) : Action2
