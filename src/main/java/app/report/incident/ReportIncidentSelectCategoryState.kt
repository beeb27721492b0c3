/*
 * Mavericks state for category selection that holds only the report details, which the secondary
 * constructor copies unchanged from the screen's args.
 */
package app.report.incident

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs

data class ReportIncidentSelectCategoryState(
    val incidentReportDetails: IncidentReportDetails
) : MavericksState {

    constructor(args: ReportIncidentSelectCategoryArgs) :
            this(
                incidentReportDetails = args.incidentReportDetails
            )
}
