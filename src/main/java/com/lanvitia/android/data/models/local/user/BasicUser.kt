package com.lanvitia.android.data.models.local.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.lanvitia.android.user.model.User

/**
 * The smallest form of a user the server sends: id, names and photo.
 */
@Serializable
data class BasicUser(
    @SerialName("user_id")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,
) : Parcelable, User {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(username)
        out.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<BasicUser> {
        override fun createFromParcel(parcel: Parcel): BasicUser =
            BasicUser(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BasicUser?> = arrayOfNulls(size)
    }
}
