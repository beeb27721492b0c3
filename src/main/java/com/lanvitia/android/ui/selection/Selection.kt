/*
 * Holds a row, column and index triple and moves it through a Parcel, so a selection can be passed
 * in bundles or nested inside other parcelables.
 */
package com.lanvitia.android.ui.selection

import android.os.Parcel
import android.os.Parcelable

open class Selection(val row: Int, val column: Int, val index: Int) : Parcelable {
    final override fun describeContents() = 0
    /**
     * Writes the three ints in a fixed order that createFromParcel reads back the same way;
     * changing one order without the other swaps values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(row)
        out.writeInt(column)
        out.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<Selection> {
        override fun createFromParcel(parcel: Parcel): Selection {
            return Selection(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Selection?> {
            return arrayOfNulls(size)
        }
    }
}
