/*
 * Mavericks screen state for the activity list; activities start as empty paging data, and at most
 * one row is expanded, by its id.
 */
package app.activity.state

import com.lanvitia.activity.ActivityViewModel.RequestType
import com.airbnb.mvrx.MavericksState
import androidx.paging.PagingData

data class ActivityViewState(
    val expandedActivityId: String? = null,
    val activities: PagingData<ActivityItemViewState> = PagingData.empty(),
    val requestType: RequestType,
    val showBackButton: Boolean,
    val title: String
) : MavericksState
