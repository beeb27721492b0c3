package app.wave

import app.actions.Action
import com.lanvitia.android.user.model.User

/**
 * Action that carries the user the wave goes to.
 */
data class SendWave(val user: User) : Action
