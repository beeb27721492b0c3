package app.activity.state

import com.lanvitia.activity.ActivityViewModel.RequestType
import com.airbnb.mvrx.MavericksState as h_2
import androidx.paging.PagingData as z

/**
 * Null expandedActivityId means no item is expanded; the last three fields have no defaults.
 */
data class ActivityViewState(
    val expandedActivityId: String? = null,
    val activities: z<ActivityItemViewState> = z.empty(),
    val requestType: RequestType,
    val showBackButton: Boolean,
    val title: String
) : h_2
