package clipconfig

import app.bubbles.Bubble
import com.lanvitia.android.clips.model.ClipPalette
import com.lanvitia.android.user.model.User

/** What the clip preview (MivoZaView) draws: its colours, the speakers' bubbles, who talks and the caption. */
data class ClipConfig(
    val palette: ClipPalette,
    val frames: List<Bubble>,
    val talkingUsers: List<User>,
    val caption: String?,
    val showClubName: Boolean,
    val showFooter: Boolean,
)
