package com.lanvitia.android.user.model

/**
 * Subtype of User which is in a room.
 */
interface UserInRoom : User {
    val isInRoom: Boolean
}
