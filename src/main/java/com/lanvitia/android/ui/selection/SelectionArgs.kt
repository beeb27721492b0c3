/*
 * Carries the options for a selection screen (optional title, header and footer, the set of
 * choices, the preselected choice and a confirmation flag) and flattens them into a Parcel and
 * back.
 */
package com.lanvitia.android.ui.selection

import android.os.Parcel
import android.os.Parcelable

data class SelectionArgs(
    val title: String? = null,
    val items: Set<Selection>,
    val preselectedItem: Selection,
    val header: String? = null,
    val footer: String? = null,
    val requireConfirmation: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count goes first so the reader knows how many entries follow; an empty set writes 0
        // and reads back empty.
        out.writeInt(items.size)
        items.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeParcelable(preselectedItem, flags)
        out.writeString(header)
        out.writeString(footer)
        // Parcel has no boolean field here, so the flag is stored as 1 or 0 and read back as true
        // for any nonzero value.
        out.writeInt(if (requireConfirmation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectionArgs> {
        override fun createFromParcel(parcel: Parcel) = SelectionArgs(
            title = parcel.readString(),
            items = LinkedHashSet<Selection>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    // Throws if an entry reads back as null.
                    add(parcel.readParcelable(SelectionArgs::class.java.classLoader)!!)
                }
            },
            preselectedItem = parcel.readParcelable(SelectionArgs::class.java.classLoader)!!,
            header = parcel.readString(),
            footer = parcel.readString(),
            requireConfirmation = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SelectionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
