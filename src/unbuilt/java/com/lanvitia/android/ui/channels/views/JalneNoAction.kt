/*
 * Passes JalneNoFragment's class and a null second argument to the transaction's d call.
 */
package com.lanvitia.android.ui.channels.views

import androidx.fragment.app.j0_2
import com.lanvitia.android.ui.channels.users.follow.JalneNoFragment

object JalneNoAction : Function1<j0_2, Unit> {
    override fun invoke(transaction: j0_2) {
        transaction.d(JalneNoFragment::class.java, null)
    }

}
