/*
 * Mavericks state for channel selection, holding the report details, a nullable isEmpty flag and a
 * list of incident channels.
 */
package app.report.incident

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.IncidentChannel
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelArgs

data class ReportIncidentSelectChannelState(

    val incidentReportDetails: IncidentReportDetails,

    val isEmpty: Boolean? = null,

    val incidentChannels: List<IncidentChannel> = emptyList()
) : MavericksState {

    /**
     * Only the details come from args. isEmpty starts as null rather than true or false, and
     * incidentChannels starts empty.
     */
    constructor(args: ReportIncidentSelectChannelArgs) :
            this(
                incidentReportDetails = args.incidentReportDetails
            )

}
