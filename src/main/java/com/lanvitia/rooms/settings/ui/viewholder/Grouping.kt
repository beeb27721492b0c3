/*
 * Declares four fixed grouping constants, whose declaration order sets their ordinals from zero to
 * three.
 */
package com.lanvitia.rooms.settings.ui.viewholder

enum class Grouping {
  TOP, MIDDLE, BOTTOM, SINGLE
}
