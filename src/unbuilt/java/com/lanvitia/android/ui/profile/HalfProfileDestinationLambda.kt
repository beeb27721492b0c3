package com.lanvitia.android.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvitia.android.user.model.User
import j1.o.a.c0

/**
 * Adds [destination] to the given [c0], passing [HalfProfileArgs] for [user]
 * as the Mavericks argument.
 */
class HalfProfileDestinationLambda(
    private val destination: Class<out Fragment>,
    fragment: Fragment,
    private val user: User
) : (c0) -> Unit {

    /**
     * The key "mavericks:arg" is where the destination reads its arguments, so it must match
     * exactly. The args are built from user at invoke time.
     */
    override fun invoke(navigator: c0) {
        val args = HalfProfileArgs(user)
        navigator.d(
            destination,
            Bundle().apply { putParcelable("mavericks:arg", args) },
            null
        )
    }
}
