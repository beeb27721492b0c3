/*
 * Mavericks state for a paged club list. The args constructor copies its fields from ClubListArgs
 * and turns any preloaded data into paging data.
 */
package app.action3

import androidx.paging.PagingData
import app.clubs.ClubItem
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.android.ui.profile.ClubListType

data class ClubListState(
    val listType: ClubListType = ClubListType.FOLLOW_SUGGESTIONS,
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN,
    val toolbarTitle: String? = null,
    val isSelf: Boolean = false,
    val data: PagingData<ClubItem>? = null
) : MavericksState {
    /**
     * Each element of args.data is wrapped in a ClubItem, and the list becomes fixed PagingData
     * through PagingData.from; null data stays null. isSelf is not passed, so it is false here.
     */
    constructor(args: ClubListArgs) : this(listType = args.listType, sourceLocation = args.sourceLocation, toolbarTitle = args.title, data = args.data?.map { ClubItem(it) }?.let { PagingData.from(it) })
}
