/*
 * Shows a system message: construction inflates the system_message layout into this frame and
 * binds it, and setMessage then writes the given text, null included, into the bound message view.
 */
package app.backchannel.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.SystemMessageBinding

/**
 * A view that shows a single system message text.
 */
class SystemMessageView(context: Context) : FrameLayout(context, null, 0) {

    val binding: SystemMessageBinding

    fun setMessage(message: CharSequence?) {
        binding.message.text = message
    }

    init {
        View.inflate(context, R.layout.system_message, this)
        binding = SystemMessageBinding.bind(this)
    }
}
