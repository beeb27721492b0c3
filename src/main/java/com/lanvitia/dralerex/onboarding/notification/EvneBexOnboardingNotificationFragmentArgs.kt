/*
 * Carries one evneBex ID as Parcelable fragment arguments. writeToParcel writes it as a single
 * long and CREATOR reads it back from the same position, so both must change together if a field
 * is added.
 */
package com.lanvitia.dralerex.onboarding.notification

import android.os.Parcel
import android.os.Parcelable

data class EvneBexOnboardingNotificationFragmentArgs(
    val evneBexId: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeLong(evneBexId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexOnboardingNotificationFragmentArgs> =
            object : Parcelable.Creator<EvneBexOnboardingNotificationFragmentArgs> {
                // Reads exactly the one long written by writeToParcel, in the same order.
                override fun createFromParcel(parcel: Parcel) = EvneBexOnboardingNotificationFragmentArgs(
                    evneBexId = parcel.readLong()
                )

                override fun newArray(size: Int) = arrayOfNulls<EvneBexOnboardingNotificationFragmentArgs>(size)
            }
    }
}
