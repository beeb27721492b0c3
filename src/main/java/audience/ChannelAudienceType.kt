package audience

import access.getAudienceType
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.Channel

/** Who may join the room (access.getAudienceType), as the room's handlers read it. */
val Channel.audienceType: AudienceType get() = getAudienceType(this)
