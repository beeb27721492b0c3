/*
 * Lists expanding, expanded, collapsing and collapsed channel display states, plus NONE.
 */
package com.lanvitia.navigation.ui

enum class ChannelDisplayState {
    EXPANDING,
    EXPANDED,
    COLLAPSING,
    COLLAPSED,
    NONE
}
