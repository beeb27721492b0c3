/*
 * Row view for a missed wave: its layout is inflated into the view itself, and the setters pass
 * the wave button label, avatar, click listener and message text to the bound child views.
 */
package app.backchannel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.prefs.AvatarBinder
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.MissedWaveMessageBinding
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember

/**
 * Message row for a missed wave, showing the member's avatar, a text and a wave button.
 */
class MissedWaveMessageView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    val binding: MissedWaveMessageBinding

    fun setWavedAt(hasWaved: Boolean) {
        // True shows the cancel label, and false shows the send-wave label.
        binding.waveButton.text = context.getString(if (hasWaved) R.string.cancel_wave else R.string.send_wave_to_talk)
    }

    fun setChatMember(member: ChatMember?) {
        AvatarBinder.bindAvatar(binding.userImage, member)
    }

    fun setOnWaveClickListener(listener: OnClickListener?) {
        binding.waveButton.setOnClickListener(listener)
    }

    fun setText(message: CharSequence?) {
        binding.messageBody.text = message
    }

    init {
        // Inflating first attaches the child views to this view, so the bind call below can find
        // them.
        View.inflate(context, R.layout.missed_wave_message, this)
        binding = MissedWaveMessageBinding.bind(this)
    }
}
