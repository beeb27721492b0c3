/*
 * Action naming a User plus whether a report confirmation should follow.
 */
package app.channel.action

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class BlockFromChannel(val user: User, val showReportConfirmationAfter: Boolean) : Action
