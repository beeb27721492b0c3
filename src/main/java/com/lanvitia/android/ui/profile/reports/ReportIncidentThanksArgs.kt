/*
 * Bundles the reported target and an optional channel id so they can travel as one Parcelable
 * value.
 */
package com.lanvitia.android.ui.profile.reports

import android.os.Parcelable
import com.lanvitia.android.data.models.local.ReportTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportIncidentThanksArgs(
    val reportTarget: ReportTarget,
    val channelId: String?
) : Parcelable
