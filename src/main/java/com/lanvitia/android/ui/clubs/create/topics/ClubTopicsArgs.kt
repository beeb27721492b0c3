/*
 * Bundles an optional club and a list of selected topics into one Parcelable, with parceling
 * generated by @Parcelize.
 */
package com.lanvitia.android.ui.clubs.create.topics

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClubTopicsArgs(
    val club: Club?,
    val selectedTopics: List<SimpleTopic>
) : Parcelable
