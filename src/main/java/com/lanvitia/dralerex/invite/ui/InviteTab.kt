/*
 * Maps integer codes to invite tabs, and fromCode falls back to CLUBHOUSE_USERS_TAB for any
 * unknown code.
 */
package com.lanvitia.dralerex.invite.ui

enum class InviteTab(val code: Int) {
    CONTACTS_TAB(0),
    CLUBHOUSE_USERS_TAB(1);

    companion object Lookup {
        fun fromCode(code: Int): InviteTab =
            values().find { it.code == code } ?: CLUBHOUSE_USERS_TAB
    }
}
