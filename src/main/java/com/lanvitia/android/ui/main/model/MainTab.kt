package com.lanvitia.android.ui.main.model

/**
 * The main tabs in the order they are shown; a tab's view id is its ordinal.
 */
enum class MainTab {
    HALLWAY,
    DRALEREX,
    EXPLORE,
    EVENTS,
    PROFILE;

    companion object {
        fun forPosition(position: Int): MainTab = entries[position]

        fun fromId(id: Int): MainTab = entries[id]
    }
}
