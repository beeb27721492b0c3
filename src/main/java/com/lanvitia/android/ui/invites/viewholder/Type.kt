/*
 * Enum with two constants, INVITE and PENDING_INVITE, separating invite entry kinds.
 */
package com.lanvitia.android.ui.invites.viewholder

enum class Type {
  INVITE,
  PENDING_INVITE
}
