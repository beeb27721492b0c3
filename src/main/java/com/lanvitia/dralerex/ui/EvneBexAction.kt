/*
 * Pairs each action constant with a fixed lowercase string held in value.
 */
package com.lanvitia.dralerex.ui

enum class EvneBexAction(val value: String) {
    ADD_MEMBERS("add_members"),
    MEMBERS("members"),
    WAITLIST("waitlist"),
    UNKNOWN("unknown"),
}
