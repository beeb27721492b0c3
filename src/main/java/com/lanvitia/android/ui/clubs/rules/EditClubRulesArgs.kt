/*
 * Parcelable holder for a club name and a nullable rule list, with @Parcelize generating the
 * parceling code.
 */
package com.lanvitia.android.ui.clubs.rules

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubRule
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditClubRulesArgs(val clubName: String, val clubRules: List<ClubRule>?) : Parcelable
