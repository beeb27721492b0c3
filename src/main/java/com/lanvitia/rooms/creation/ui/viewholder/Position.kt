/*
 * Enum with three constants: start, center and end.
 */
package com.lanvitia.rooms.creation.ui.viewholder

enum class Position {
    START, CENTER, END
}
