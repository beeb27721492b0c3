package backchannel.create.ui

import com.lanvitia.android.data.models.local.user.BasicUser
import viewmodel.Action

/** A search result tapped: picks the user, or unpicks one already picked. */
data class UserSelectedEvent(val user: BasicUser) : Action
