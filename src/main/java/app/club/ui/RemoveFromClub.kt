/*
 * Action carrying the UserInClub to remove, compared by value.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.user.UserInClub
import viewmodel.Action

data class RemoveFromClub(val user: UserInClub): Action
