/*
 * Mavericks state holding a paged stream of Async-wrapped selectable users and the users currently
 * selected. The secondary constructor builds the initial selection from the args and turns a null
 * id into 0.
 */
package renvinix

import users.SelectableUser
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.ui.creation.RenviNixArgs
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import listdata.Async

data class RenviNixViewState(
    val userData: PagingData<Async<SelectableUser>> = PagingData.empty(),
    val selectedUsers: List<SelectableUser> = listOf()
) : MavericksState {
    /**
     * Seeds the selection from the args, each user picked.
     */
    constructor(args: RenviNixArgs) : this(
        selectedUsers = args.selectedUsers.map { SelectableUser(BasicUser(it.id ?: 0, it.name, it.username, it.photoUrl), true) }
    )
}
