/*
 * Adds a presence count in minutes and a cofollower flag to User.
 */
package com.lanvitia.android.data.models.local.social_club

import com.lanvitia.android.user.model.User

interface EvneBexUser : User {
    val lastActiveMinutes: Int?
    val isCofollower: Boolean
}
