/*
 * Holds for and against vote counts decoded from JSON, with missing fields defaulting to zero, and
 * lets them travel between Android components as a Parcelable.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VotingResult(
    @SerialName("for_count")
    val forCount: Int = 0,

    @SerialName("against_count")
    val againstCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(forCount)
        out.writeInt(againstCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VotingResult> = object : Parcelable.Creator<VotingResult> {
            // Reads the two ints in the order writeToParcel wrote them, forCount first; changing
            // either order swaps the counts.
            override fun createFromParcel(parcel: Parcel): VotingResult =
                VotingResult(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<VotingResult?> =
                arrayOfNulls(size)
        }
    }
}
