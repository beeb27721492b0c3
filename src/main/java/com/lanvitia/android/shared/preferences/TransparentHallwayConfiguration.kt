/*
 * Defines four modes, each paired with a lowercase string label that mirrors its constant name.
 */
package com.lanvitia.android.shared.preferences

enum class TransparentHallwayConfiguration(val label: String) {
    NONE("none"),
    DETERMINISTIC("deterministic"),
    DETERMINISTIC_EXPLORE("deterministic_explore"),
    INTERMINGLED("intermingled");

    companion object
}
