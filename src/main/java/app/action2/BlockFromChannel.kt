/*
 * Action pairing a user with whether a report confirmation follows the block.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.user.model.User

data class BlockFromChannel(val user: User, val showReportConfirmationAfter: Boolean): Action
