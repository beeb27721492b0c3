package app.action2

import com.lanvitia.android.user.model.User
import viewmodel.Action as Action2

/**
 * Takes a plain User, while RequestMakeModerator takes a UserInChannel.
 */
internal data class ConfirmMakeModerator(val user: User) : Action2
