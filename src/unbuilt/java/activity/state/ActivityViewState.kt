package activity.state

import com.lanvitia.activity.ActivityViewModel
import androidx.paging.PagingData
import s3.i

/**
 * ViewState for the ActivityScreen
 */
data class ActivityViewState(
        val expandedActivityId: String? = null,
        val activities: PagingData<ActivityItemViewState> = PagingData.empty(),
        val requestType: ActivityViewModel.RequestType,
        val showBackButton: Boolean,
        val title: String,
) : i
