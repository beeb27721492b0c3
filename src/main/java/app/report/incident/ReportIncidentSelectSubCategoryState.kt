/*
 * Mavericks state for sub-category selection. It holds the report details, the parent category
 * chosen earlier and the sub-category list as an Async value that starts as Uninitialized.
 */
package app.report.incident

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryArgs

data class ReportIncidentSelectSubCategoryState(

    val incidentReportDetails: IncidentReportDetails,
    val parentIncidentCategory: IncidentCategory,
    val categories: Async<List<IncidentCategory>> = Uninitialized,
) : MavericksState {

    /**
     * parentIncidentCategory is taken from args as it is, and categories keeps its Uninitialized
     * default. The data class copy keeps every other field of the details.
     */
    constructor(args: ReportIncidentSelectSubCategoryArgs) :
            this(
                // Sub-categories picked earlier are cleared when this screen opens
                incidentReportDetails = args.incidentReportDetails.copy(incidentCategories = emptyList()),
                parentIncidentCategory = args.parentIncidentCategory
            )

}
