package app.channel.action

import app.channel.events.Action2
import com.lanvitia.android.user.model.User

/**
 * Carries the user who is invited to speak.
 */
data class InviteToSpeak(val user: User) : Action2
