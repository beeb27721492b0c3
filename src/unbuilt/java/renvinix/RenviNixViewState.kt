package renvinix

import speakers.RecentSpeaker
import users.SelectableUser
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.ui.creation.RenviNixArgs
import androidx.paging.PagingData
import s3.i

data class RenviNixViewState(
    val userData: PagingData<com.lanvitia.android.ui.async.Async<SelectableUser>> = PagingData.empty(),
    val selectedUsers: List<SelectableUser> = listOf()
) : i {
    /**
     * Seeds the selection from the args; every entry must be a UserInList or the cast throws.
     */
    constructor(args: RenviNixArgs) : this(
        selectedUsers = args.selectedUsers.map { RecentSpeaker(it as UserInList) }
    )
}
