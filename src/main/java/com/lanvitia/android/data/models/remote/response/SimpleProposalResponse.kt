/*
 * Holds a proposal summary decoded from JSON. Because it is also Parcelable, it can be passed
 * between Android components.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only proposal_id and proposal_author are required. Every other field defaults to null when its
 * key is absent, so viewerCanVote can be null as well as true or false.
 */
@Serializable
@Parcelize
data class SimpleProposalResponse(
    @SerialName("proposal_id")
    val proposalId: String,

    @SerialName("title")
    val title: String? = null,

    @SerialName("description")
    val description: String? = null,

    @SerialName("proposal_author")
    val proposalAuthor: BasicUser,

    @SerialName("proposal_target")
    val proposalTarget: ProposalTargetResponse? = null,

    @SerialName("proposal_details")
    val proposalDetail: ProposalDetailResponse? = null,

    @SerialName("viewer_can_vote")
    val viewerCanVote: Boolean? = null
) : Parcelable
