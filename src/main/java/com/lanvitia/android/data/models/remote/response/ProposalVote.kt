/*
 * Holds one user's vote on a proposal, decoded from JSON and parcelable for passing between
 * Android components.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so JSON lacking them decodes as null and false.
 */
@Serializable
@Parcelize
data class ProposalVote(
    val user: BasicUser? = null,
    @SerialName("voted_for")
    val votedFor: Boolean = false
) : Parcelable
