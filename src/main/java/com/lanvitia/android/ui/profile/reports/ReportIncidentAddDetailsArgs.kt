/*
 * Wraps one IncidentReportDetails so it can travel in a Parcel. writeToParcel stores it as a
 * single parcelable, and createFromParcel reads it back using this class's class loader.
 */
package com.lanvitia.android.ui.profile.reports

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.report.IncidentReportDetails

data class ReportIncidentAddDetailsArgs(val incidentReportDetails: IncidentReportDetails) : Parcelable {
    class Creator : android.os.Parcelable.Creator<ReportIncidentAddDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): ReportIncidentAddDetailsArgs {
            // `!!` makes a parcel whose details were written as null fail here with an exception,
            // not later.
            val incidentReportDetails = parcel.readParcelable<IncidentReportDetails>(ReportIncidentAddDetailsArgs::class.java.classLoader)!!
            return ReportIncidentAddDetailsArgs(incidentReportDetails)
        }

        override fun newArray(size: Int): Array<ReportIncidentAddDetailsArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(incidentReportDetails, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ReportIncidentAddDetailsArgs> = ReportIncidentAddDetailsArgs.Creator()
    }
}
