/*
 * Releases the fragment's player control view once the watched view leaves the window. It then
 * unregisters itself, so the cleanup runs only on the first detach.
 */
package app.channel.listeners

import android.view.View
import android.view.View.OnAttachStateChangeListener
import com.lanvitia.android.ui.channels.ChannelFragment

class ChannelPlayerDetachListener(val view: View, val fragment: ChannelFragment) : OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(view: View) {
        this.view.removeOnAttachStateChangeListener(this) // remove listener
        // Clearing the player and the progress listener drops the control view's references to
        // both.
        fragment.binding.playerControlView.player = null // release player view
        fragment.binding.playerControlView.progressUpdateListener = null
    }
    override fun onViewAttachedToWindow(view: View) = Unit // no op
}
