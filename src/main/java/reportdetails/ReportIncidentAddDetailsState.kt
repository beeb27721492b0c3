package reportdetails

import android.net.Uri
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsArgs
import viewmodel.Action

/** The report about to be sent, with its category picked. */
data class ReportIncidentAddDetailsState(val details: IncidentReportDetails) : MavericksState {
    constructor(args: ReportIncidentAddDetailsArgs) : this(args.incidentReportDetails)
}

/** The report's category is [category]. */
data class CategorySelected(val category: IncidentCategory) : Action

/** The report is sent, with the screenshot at [uri] attached when there is one. */
data class ImageSelected(val uri: Uri?) : Action

/** The reporter's account of what happened. */
data class DescriptionChanged(val description: String) : Action
