/*
 * Bundles a parent incident category with the report details so both can travel through a Parcel
 * as nested parcelables written and read in one fixed order.
 */
package com.lanvitia.android.ui.profile.reports

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.IncidentCategory
import com.lanvitia.android.data.models.local.report.IncidentReportDetails

data class ReportIncidentSelectSubCategoryArgs(
    val parentIncidentCategory: IncidentCategory,
    val incidentReportDetails: IncidentReportDetails
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The category goes first and the details second, matching the read order in
        // createFromParcel; swapping either side would misread the data.
        out.writeParcelable(parentIncidentCategory, flags)
        out.writeParcelable(incidentReportDetails, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportIncidentSelectSubCategoryArgs> =
            object : Parcelable.Creator<ReportIncidentSelectSubCategoryArgs> {
                override fun createFromParcel(parcel: Parcel): ReportIncidentSelectSubCategoryArgs {
                    // This class's loader lets the nested parcelable types be resolved when
                    // reading.
                    val classLoader = ReportIncidentSelectSubCategoryArgs::class.java.classLoader
                    // A null read makes these non-null casts throw.
                    return ReportIncidentSelectSubCategoryArgs(
                        parcel.readParcelable<IncidentCategory>(classLoader) as IncidentCategory,
                        parcel.readParcelable<IncidentReportDetails>(classLoader) as IncidentReportDetails
                    )
                }

                override fun newArray(size: Int): Array<ReportIncidentSelectSubCategoryArgs?> =
                    arrayOfNulls(size)
            }
    }
}
