/*
 * Moves a social club's paid membership figures between Android parcels. writeToParcel writes two
 * strings and four doubles in a fixed order, and createFromParcel reads them back in that same
 * order to rebuild the object. A change to the field order or types must be made in both methods
 * together.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

/**
 * Paid membership details of a social club
 */
class PaidMembershipInfo(
    val treasuryAmount: String,
    val initialPayment: Double,
    val monthlyPayment: Double,
    val lateFee: Double,
    val membershipCost: String,
    val refundAmount: Double,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order is the parcel layout: a string, three doubles, a string, then a double.
        out.writeString(treasuryAmount)
        out.writeDouble(initialPayment)
        out.writeDouble(monthlyPayment)
        out.writeDouble(lateFee)
        out.writeString(membershipCost)
        out.writeDouble(refundAmount)
    }

    companion object CREATOR : Parcelable.Creator<PaidMembershipInfo> {
        override fun createFromParcel(parcel: Parcel): PaidMembershipInfo {
            // Arguments are read by position, so they line up with the constructor only because
            // the constructor order mirrors writeToParcel; each !! throws if a string slot reads
            // back as null.
            return PaidMembershipInfo(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<PaidMembershipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
