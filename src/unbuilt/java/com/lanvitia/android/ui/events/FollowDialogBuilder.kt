/*
 * Configures a dialog builder it receives by calling three of its methods with string resources,
 * the last also with a shared listener.
 */
package com.lanvitia.android.ui.events

import app.base.ui.shared.events.DialogListeners
import com.lanvitia.android.R
import o0.b.a.d

object FollowDialogBuilder : (d.a) -> Unit {
    override fun invoke(builder: d.a) {
        // The value returned by apply is discarded, so only these calls have an effect.
        builder.apply {
            e(R.string.you_re_all_set)
            b(R.string.you_already_follow_the_speakers)
            d(R.string.sounds_good, DialogListeners.SOUNDS_GOOD)
        }
    }
}
