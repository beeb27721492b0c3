/*
 * Carries a club id and club name between Android screens. It writes both values into a Parcel,
 * and the CREATOR field reads them back in the same order.
 */
package com.lanvitia.dralerex.onboarding.question

import android.os.Parcel
import android.os.Parcelable

internal data class EvneBexAnswerQuestionArgs(
    val evneBexId: Long,
    val clubName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The long is written before the string, and createFromParcel must read them in exactly
        // this order or the values are misread.
        out.writeLong(evneBexId)
        out.writeString(clubName)
    }

    class ArgsCreator : Parcelable.Creator<EvneBexAnswerQuestionArgs> {
        override fun createFromParcel(parcel: Parcel): EvneBexAnswerQuestionArgs {
            return EvneBexAnswerQuestionArgs(
                evneBexId = parcel.readLong(),
                clubName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvneBexAnswerQuestionArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexAnswerQuestionArgs> = ArgsCreator()
    }
}
