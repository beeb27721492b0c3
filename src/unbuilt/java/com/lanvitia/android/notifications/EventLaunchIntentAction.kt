/*
 * A Bundle callback that forwards the Bundle and the extras map given at construction to the
 * service's addExtras.
 */
package com.lanvitia.android.notifications

import android.os.Bundle

class EventLaunchIntentAction(
    private val service: PushListenerService,
    private val extras: Map<String, String>
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        service.addExtras(bundle, extras)
    }
}
