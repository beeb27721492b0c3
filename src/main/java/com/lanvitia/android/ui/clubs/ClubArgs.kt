/*
 * Holds the arguments for opening a club screen and writes them to and reads them back from an
 * Android Parcel, so they can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The nullable clubId
 * and loggingContext are each preceded by a 0/1 presence flag, booleans travel as ints, and source
 * travels by its enum name. equals, hashCode and toString cover all seven fields, the way a data
 * class would.
 */
package com.lanvitia.android.ui.clubs

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation

class ClubArgs(
    val clubId: Int? = null,
    val slug: String? = null,
    val inviteCode: String? = null,
    val justCreated: Boolean = false,
    val showMigrationUpsell: Boolean = false,
    val source: SourceLocation,
    val loggingContext: Map<String, Any?>? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets the reader tell a missing id from a real id of 0: null writes just 0,
        // while an id of 7 writes 1 then 7.
        if (clubId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clubId)
        }
        dest.writeString(slug)
        dest.writeString(inviteCode)
        dest.writeInt(if (justCreated) 1 else 0)
        dest.writeInt(if (showMigrationUpsell) 1 else 0)
        // The enum is stored by name, so renaming a SourceLocation constant breaks reading parcels
        // written under the old name.
        dest.writeString(source.name)
        val loggingContext = loggingContext
        if (loggingContext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The entry count comes before the pairs so the reader knows how many to read; for
            // example {a=1} writes 1, then 1, then "a", then the value. writeValue accepts only
            // types a Parcel supports.
            dest.writeInt(loggingContext.size)
            for ((key, value) in loggingContext) {
                dest.writeString(key)
                dest.writeValue(value)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubArgs) return false

        if (clubId != other.clubId) return false
        if (slug != other.slug) return false
        if (inviteCode != other.inviteCode) return false
        if (justCreated != other.justCreated) return false
        if (showMigrationUpsell != other.showMigrationUpsell) return false
        if (source != other.source) return false
        if (loggingContext != other.loggingContext) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31; nulls add 0 and booleans add 1 or 0, so
        // objects that equals treats as equal get the same hash.
        var result = clubId?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (inviteCode?.hashCode() ?: 0)
        result = 31 * result + (if (justCreated) 1 else 0)
        result = 31 * result + (if (showMigrationUpsell) 1 else 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (loggingContext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClubArgs(clubId=$clubId, slug=$slug, inviteCode=$inviteCode, justCreated=$justCreated, showMigrationUpsell=$showMigrationUpsell, source=$source, loggingContext=$loggingContext)"
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * object provides.
     */
    public companion object CREATOR : Parcelable.Creator<ClubArgs> {
        public override fun newArray(size: Int): Array<ClubArgs?> {
            return arrayOfNulls(size)
        }

        public override fun createFromParcel(source: Parcel): ClubArgs {
            val clubId: Int? = if (source.readInt() == 0) {
                null
            } else {
                source.readInt()
            }
            val slug: String? = source.readString()
            val inviteCode: String? = source.readString()
            val justCreated: Boolean = source.readInt() != 0
            val showMigrationUpsell: Boolean = source.readInt() != 0
            // The name source2 avoids a clash with the Parcel parameter named source; a null name
            // fails at !!, and an unknown name makes valueOf throw.
            val source2: SourceLocation = SourceLocation.valueOf(source.readString()!!)
            val loggingContext: Map<String, Any?>? = if (source.readInt() == 0) {
                null
            } else {
                val size: Int = source.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String, Any?>(size)
                var i = 0
                while (i != size) {
                    i++
                    val key = source.readString()!!
                    // Values are rebuilt with ClubArgs's class loader.
                    map[key] = source.readValue(ClubArgs::class.java.classLoader)
                }
                map
            }
            return ClubArgs(clubId, slug, inviteCode, justCreated, showMigrationUpsell, source2, loggingContext)
        }
    }
}
