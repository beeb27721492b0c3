/*
 * Search modes, each paired with the lowercase string it carries in value.
 */
package com.lanvitia.android.ui.search

enum class Mode(val value : String) {
    TOP("top"),
    PEOPLE("people"),
    CLUBS("clubs"),
    ROOMS("rooms"),
    EVENTS("events"),
    HOUSES("houses")
}
