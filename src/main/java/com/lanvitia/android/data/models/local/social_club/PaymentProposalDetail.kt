/*
 * Holds a payment proposal's amount and end time as a ProposalDetail, so it can be parceled inside
 * a SimpleProposal. The double is written before the serialized end date and is read back in that
 * same order.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Specific details of a payment proposal
 */
data class PaymentProposalDetail(
    val amount: Double,
    val endDate: OffsetDateTime,
) : ProposalDetail {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProposalDetail> =
            object : Parcelable.Creator<PaymentProposalDetail> {
                override fun createFromParcel(parcel: Parcel): PaymentProposalDetail {
                    // The cast relies on the slot holding the OffsetDateTime written by
                    // writeToParcel; anything else throws ClassCastException.
                    return PaymentProposalDetail(parcel.readDouble(), parcel.readSerializable() as OffsetDateTime)
                }

                override fun newArray(size: Int): Array<PaymentProposalDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
