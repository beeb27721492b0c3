/*
 * Action carrying one UserProfile as its guest; equality compares that profile.
 */
package app.action3

import viewmodel.Action
import com.lanvitia.android.data.models.local.user.UserProfile

data class InviteGuestToEvneBex(val guest: UserProfile) : Action
