/*
 * A Bundle callback that hands each Bundle it receives, together with the extras map fixed at
 * construction, to the service's addExtras.
 */
package com.lanvitia.android.notifications

import android.os.Bundle

class ChannelJoinIntentAction(
    private val service: PushListenerService,
    private val extras: Map<String, String>
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        service.addExtras(bundle, extras)
    }
}
