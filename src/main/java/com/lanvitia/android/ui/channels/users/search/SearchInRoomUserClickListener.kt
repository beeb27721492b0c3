package com.lanvitia.android.ui.channels.users.search

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.channel.UserInChannel

/** What a tap on a user found by the room's search does, told to the screen that hosts the search. */
fun interface SearchInRoomUserClickListener {
    fun listener(user: UserInChannel)
}

/** Runs [block] on the nearest parent fragment (or the activity) that is a [T]; throws when none is. */
inline fun <reified T> Fragment.requireListener(block: T.() -> Unit) {
    val listener = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<T>().firstOrNull()
        ?: activity as? T
        ?: throw IllegalStateException("No ${T::class.java.simpleName} above $this")
    listener.block()
}
