/*
 * Declares three badge constants, UNKNOWN, STAR and RED_DOT, carrying no data.
 */
package com.lanvitia.dralerex.ui

enum class InviteBadge {
    UNKNOWN,
    STAR,
    RED_DOT,
}
