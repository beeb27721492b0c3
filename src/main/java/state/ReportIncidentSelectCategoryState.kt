package state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs

/** The report being made, and the incident categories to pick from (loaded by the view model). */
data class ReportIncidentSelectCategoryState(
    val incidentReportDetails: IncidentReportDetails,
    val categories: Async<List<IncidentCategory>> = Uninitialized,
) : MavericksState {
    constructor(args: ReportIncidentSelectCategoryArgs) : this(args.incidentReportDetails)
}
