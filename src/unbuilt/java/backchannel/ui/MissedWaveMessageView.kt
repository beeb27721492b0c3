/*
 * Compound view for a missed-wave message. The init block inflates the layout into this view and
 * binds it. The setters then push a chat member avatar, the message text, a click listener and the
 * button label onto that binding.
 */
package backchannel.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.MissedWaveMessageBinding
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember

class MissedWaveMessageView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val binding: MissedWaveMessageBinding

    init {
        // Inflating must come before bind, because bind looks up child views that only exist after
        // inflation.
        inflate(context, R.layout.missed_wave_message, this)
        binding = MissedWaveMessageBinding.bind(this)
    }

    fun setChatMember(member: ChatMember?) {
        binding.userImage.loadChatMember(member)
    }

    fun setOnWaveClickListener(listener: OnClickListener?) {
        binding.sendWaveToTalk.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }

    /**
     * Picks the button label: true shows cancel_wave, and false shows send_wave_to_talk.
     */
    fun setWavedAt(isWaved: Boolean) {
        binding.sendWaveToTalk.text = context.getString(
            when (isWaved) {
                true -> R.string.cancel_wave
                false -> R.string.send_wave_to_talk
            }
        )
    }
}
