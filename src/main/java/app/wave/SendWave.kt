/*
 * Wraps the User to wave at as an Action for a view model.
 */
package app.wave

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class SendWave(val user: User) : Action
