package viewext

import android.widget.ImageView
import com.lanvitia.app.R

/** Shows the muted or the open mic glyph. */
fun ImageView.updateMicIcon(isMuted: Boolean) =
    setImageResource(if (isMuted) R.drawable.ic_glyph_mic_off else R.drawable.ic_glyph_mic_on)
