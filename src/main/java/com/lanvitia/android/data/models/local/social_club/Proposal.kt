package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable

/**
 * Most basic interface with a proposalId and proposal title, expected to be applied to a parcelable
 */
interface Proposal : Parcelable {
    /**
     * Inherits Parcelable, so each implementer must supply its own CREATOR.
     */
    val proposalId: String
    val title: String
}
