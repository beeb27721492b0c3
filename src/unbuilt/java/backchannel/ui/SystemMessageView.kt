/*
 * FrameLayout that inflates the system_message layout into itself, binds it, and displays whatever
 * text is passed to setMessage.
 */
package backchannel.ui

import android.content.Context
import android.widget.FrameLayout
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.SystemMessageBinding

/**
 * Only a Context constructor exists, so XML inflation cannot create this view.
 */
class SystemMessageView(context: Context) : FrameLayout(context, null, 0) {
    val binding: SystemMessageBinding

    init {
        inflate(context, R.layout.system_message, this)
        binding = SystemMessageBinding.bind(this)
    }

    fun setMessage(message: CharSequence?) {
        binding.text.text = message
    }
}
