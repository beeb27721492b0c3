/*
 * Mavericks state that keeps the category selection args together with an expanded flag. The flag
 * starts as false when the state is built from args through the secondary constructor.
 */
package app.report.incident

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs

data class ReportIncidentSelectCategoryContainerViewState(
    val args: ReportIncidentSelectCategoryArgs,
    val expanded: Boolean = false
) : MavericksState {

    constructor(reportIncidentSelectCategoryArgs: ReportIncidentSelectCategoryArgs) :
            this(
                args = reportIncidentSelectCategoryArgs
            )
}
