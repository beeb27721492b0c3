/*
 * Holds a HandraiseUser as a parcelable, JSON-serializable value that implements User and
 * Identifiable over its Int id, adding a bio and two flags.
 */
package com.lanvitia.android.data.models.local.user

import com.lanvitia.android.user.model.User
import identity.Identifiable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HandraiseUser(
    @SerialName("user_profile_id")
    override val id: Int,
    override val name: String?,
    override val username: String?,
    @SerialName("photo_url")
    override val photoUrl: String?,
    val bio: String?,
    @SerialName("is_new")
    val isNew: Boolean,
    @SerialName("is_club_member")
    val isClubMember: Boolean
) : User, Identifiable<Int>
