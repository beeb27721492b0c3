package activity.state

import com.lanvitia.activity.ActivityViewModel
import s1.c0_2
import s3.i

/**
 * ViewState for the ActivityScreen
 */
data class ActivityViewState(
        val expandedActivityId: String? = null,
        val activities: c0_2<ActivityItemViewState> = c0_2.e,
        val requestType: ActivityViewModel.RequestType,
        val showBackButton: Boolean,
        val title: String,
) : i
