/*
 * Defines three wave action kinds: accepting, sending and cancelling a wave.
 */
package com.lanvitia.android.ui.hallway.buddyList.viewholder

enum class BuddyListAction {
    ACCEPT_WAVE,
    SEND_WAVE,
    CANCEL_WAVE
}
