package app.di2

import viewmodel.Action
import com.lanvitia.android.user.model.User

/**
 * Action carrying the user the wave is sent to.
 */
data class SendWave(
    val user: User,
) : Action
