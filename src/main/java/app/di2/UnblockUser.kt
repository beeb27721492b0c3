package app.di2

import viewmodel.Action
import com.lanvitia.android.user.model.User

/**
 * Action that unblocks the given user.
 */
data class UnblockUser(val user: User) : Action
