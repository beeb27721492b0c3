/*
 * Action that carries the SelectableUser the user picked and its source, which defaults to the
 * ping sheet.
 */
package invite

import com.lanvitia.android.data.models.local.user.SourceLocation
import users.SelectableUser
import viewmodel.Action

data class SelectUser(
    val user: SelectableUser,
    val source: SourceLocation? = SourceLocation.PING_SHEET
): Action
