/*
 * Unhooks a channel fragment's player view from its player the first time the watched view leaves
 * the window.
 */
package app.channel.listeners

import android.view.View
import com.lanvitia.android.ui.channels.ChannelFragment

class PlayerDetachListener(
    val view: View,
    val fragment: ChannelFragment
): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // The listener removes itself first, so later attach and detach cycles do nothing.
        view.removeOnAttachStateChangeListener(this)
        fragment.binding.playerView.player = null
        fragment.binding.playerView.setProgressUpdateListener(null)
    }
}
