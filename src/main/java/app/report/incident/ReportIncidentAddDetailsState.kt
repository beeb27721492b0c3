/*
 * Mavericks state for the details screen that holds the incident report details. The secondary
 * constructor builds it directly from the screen's navigation args.
 */
package app.report.incident

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsArgs

data class ReportIncidentAddDetailsState(
    val incidentReportDetails: IncidentReportDetails
) : MavericksState {
    constructor(args: ReportIncidentAddDetailsArgs) :
            this(
                incidentReportDetails = args.incidentReportDetails
            )
}
