package com.lanvitia.android.ui.main.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the main tabs open: a tab, or a graph destination that maps to a tab, with its arguments.
 */
@Parcelize
data class DeeplinkTarget(val destination: Destination, val args: Bundle?) : Parcelable {
    sealed interface Destination : Parcelable {
        @Parcelize
        data class Tab(val tab: MainTab) : Destination

        @Parcelize
        data class NavGraphId(val navGraphId: Int) : Destination
    }
}
