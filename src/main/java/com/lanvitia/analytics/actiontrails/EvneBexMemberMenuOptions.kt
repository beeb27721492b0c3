/*
 * Assigns each member menu option a fixed integer code.
 */
package com.lanvitia.analytics.actiontrails

enum class EvneBexMemberMenuOptions(val code: Int) {
    MAKE_USER_ADMIN(1),
    MAKE_ADMIN_USER(2),
    GIVE_ONE_TIME_INVITES(3),
    REMOVE_MEMBER(4),
}
