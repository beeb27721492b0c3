/*
 * A Parcelable that pairs a BaseFragment subclass with an optional argument Bundle. writeToParcel
 * writes the class as a Serializable and then the bundle, and ArgsCreator reads them back in that
 * same order. CREATOR exposes the creator as the static field that Parcelable lookup requires.
 */
package com.lanvitia.android.core.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class WrappedBottomSheetArgs(
    val clazz: Class<out BaseFragment>,
    val args: Bundle?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(clazz)
        out.writeBundle(args)
    }

    class ArgsCreator : Parcelable.Creator<WrappedBottomSheetArgs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): WrappedBottomSheetArgs {
            return WrappedBottomSheetArgs(
                parcel.readSerializable() as Class<out BaseFragment>,
                parcel.readBundle(WrappedBottomSheetArgs::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WrappedBottomSheetArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WrappedBottomSheetArgs> = ArgsCreator()
    }
}
