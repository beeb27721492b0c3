/*
 * Adds a speaker flag on top of every User field.
 */
package com.lanvitia.android.data.models.local.user

interface UserInRoom : User {
    val isSpeaker: Boolean
}
