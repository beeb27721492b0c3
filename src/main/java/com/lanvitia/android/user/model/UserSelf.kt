package com.lanvitia.android.user.model

import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.user.model.User.UserNames
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The [User] info for the authenticated user.
 */
@Parcelize
@Serializable
data class UserSelf(
    @SerialName("")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    override val photoUrl: String? = null,
    val accessCredential: AccessCredential,
    val isAnonymous: Boolean = false,
) : User {
    override val firstName: String? get() = UserNames.firstNameOf(this)
    override val lastName: String? get() = UserNames.lastNameOf(this)

    /**
     * True when the name or the username is null or blank.
     */
    fun hasNoName(): Boolean {
        return name.isNullOrBlank() || username.isNullOrBlank()
    }
}
