package com.lanvitia.android.user.model

import android.os.Parcelable
import identity.Identifiable

/**
 * Define the basics of a User.
 */
interface User : Parcelable, Identifiable<Int> {
    override val id: Int?
    override val name: String?
    val firstName: String? get() = UserNames.firstNameOf(this)
    val lastName: String? get() = UserNames.lastNameOf(this)
    val username: String?
    val photoUrl: String?

    /**
     * Lets define a set of helpers around extracting different kinds of names out of a user.
     */
    companion object UserNames {
        /** A replay speaker's name as the replay card's description reads it. */
        fun displayName(user: com.lanvitia.android.data.models.local.channel.UserInReplay): String? = user.name

        fun firstNameOf(user: User): String? {
            return user.name?.split(' ')?.get(0)
        }

        fun lastNameOf(user: User): String {
            return (user.name?.split(' '))?.let {
                if (it.size > 1) {
                    it.last()
                } else {
                    ""
                }
            } ?: ""
        }

        fun getNameWithoutLastName(user: User): String? {
            val lastName = user.lastName
            val name = user.name
            return if (lastName != null && name != null) {
                name.removeSuffix(lastName).trim()
            } else {
                user.name
            }
        }
    }
}
