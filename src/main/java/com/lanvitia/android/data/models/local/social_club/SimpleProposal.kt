/*
 * Bundles a proposal's title, description, author, optional target, type-specific detail and
 * voting flag for a card, and parcels them as three strings, three nested parcelables and an int
 * flag. writeParcelable records each nested value's class, so createFromParcel can rebuild the
 * concrete ProposalDetail, such as a PaymentProposalDetail, using this class's class loader.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.user.model.User

/**
 * Class for proposal card display with basic details and a specific proposal's details attached
 */
data class SimpleProposal(
    override val proposalId: String,
    override val title: String,
    val description: String,
    val proposalAuthor: User,
    // Null when the proposal has no target user
    val proposalTarget: User?,
    // The content of the proposal, such as payment amounts
    val proposalDetail: ProposalDetail,
    val viewerCanVote: Boolean
) : Parcelable, Proposal {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(proposalId)
        out.writeString(title)
        out.writeString(description)
        out.writeParcelable(proposalAuthor, flags)
        // proposalTarget may be null; writeParcelable accepts null, and on the reading side this
        // slot is read without !!, unlike the author and detail, which throw if they come back
        // null.
        out.writeParcelable(proposalTarget, flags)
        out.writeParcelable(proposalDetail, flags)
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (viewerCanVote) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleProposal> =
            object : Parcelable.Creator<SimpleProposal> {
                override fun createFromParcel(parcel: Parcel): SimpleProposal {
                    return SimpleProposal(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(SimpleProposal::class.java.classLoader)!!,
                        parcel.readParcelable(SimpleProposal::class.java.classLoader),
                        parcel.readParcelable(SimpleProposal::class.java.classLoader)!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SimpleProposal?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
