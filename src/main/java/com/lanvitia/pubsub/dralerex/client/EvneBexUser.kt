/*
 * Adds an optional last-active minute count and a non-null cofollower flag to User.
 */
package com.lanvitia.pubsub.dralerex.client

import com.lanvitia.android.user.model.User

interface EvneBexUser : User {
  val lastActiveMinutes: Int?
  val isCofollower: Boolean
}
