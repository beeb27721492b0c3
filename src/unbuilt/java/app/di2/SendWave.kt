package app.di2

import app.actions.Action2
import com.lanvitia.android.user.model.User

/**
 * Action2 carrying the user the wave is sent to.
 */
data class SendWave(
    val user: User,
) : Action2
