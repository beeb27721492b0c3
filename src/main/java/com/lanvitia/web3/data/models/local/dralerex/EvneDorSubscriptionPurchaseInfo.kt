/*
 * Passes a subscription id and an NFT image URL between Android components as a parcel, writing
 * and reading both strings in one fixed order.
 */
package com.lanvitia.web3.data.models.local.dralerex

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents information about a Social Clubs subscription purchase as a [Parcelable]
 */
data class EvneDorSubscriptionPurchaseInfo(
    val subscriptionId: String,
    val nftImageUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(`out`: Parcel, flags: Int) {
        out.writeString(subscriptionId)
        out.writeString(nftImageUrl)
    }

    // Parcelable CREATOR
    private class EvneDorSubscriptionPurchaseInfoParcelCreator : Parcelable.Creator<EvneDorSubscriptionPurchaseInfo> {
        override fun createFromParcel(parcel: Parcel): EvneDorSubscriptionPurchaseInfo {
            // Reads must follow the write order in writeToParcel, and a null string here throws
            // instead of building the object.
            return EvneDorSubscriptionPurchaseInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EvneDorSubscriptionPurchaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvneDorSubscriptionPurchaseInfo> = EvneDorSubscriptionPurchaseInfoParcelCreator()
    }
}
