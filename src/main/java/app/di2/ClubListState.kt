/*
 * Mavericks state for a club list screen: which list type is shown, where it was opened from, an
 * optional toolbar title and the club items as paging data. The args constructor builds the
 * starting state from navigation arguments.
 */
package app.di2

import app.feed.items2.ClubItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.android.ui.profile.ClubListType
import com.airbnb.mvrx.MavericksState
import androidx.paging.PagingData

data class ClubListState(
    val listType: ClubListType = ClubListType.FOLLOW_SUGGESTIONS,
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN,
    val toolbarTitle: String? = null,
    val isSelf: Boolean = false,
    val data: PagingData<ClubItem>? = null
) : MavericksState {
    constructor(args: ClubListArgs) : this(
        listType = args.listType,
        sourceLocation = args.sourceLocation,
        toolbarTitle = args.toolbarTitle,
        isSelf = false,
        data = args.clubList?.map { c -> ClubItem(club = c) }?.let { PagingData.from(it) }
    )

    override fun toString(): String {
        return "ClubListState(listType=$listType, sourceLocation=$sourceLocation, toolbarTitle=$toolbarTitle, isSelf=$isSelf, data=$data)"
    }
}
