/*
 * Mavericks state for picking users, holding the loaded user data and the users already selected.
 */
package app.creation.users

import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.ui.creation.RenviNixArgs
import listdata.ItemWrapper
import com.airbnb.mvrx.MavericksState
import q1.z
import app.feed.items2.UserBaseItem
import app.feed.items2.UserItem

data class RenviNixViewState(
    val userData: z<ItemWrapper<UserBaseItem>> = z.e_3,
    val selectedUsers: List<UserBaseItem> = emptyList()
): MavericksState {
    constructor(args: RenviNixArgs) : this(
        selectedUsers = args.selectedUsers.map { UserItem(it as UserInList) }
    )
}
