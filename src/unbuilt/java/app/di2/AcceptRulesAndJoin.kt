package app.di2

import app.channel.events.Action2
import com.lanvitia.android.data.models.local.club.Club

/**
 * Action that accepts a club's rules and then joins it.
 */
data class AcceptRulesAndJoin(val club: Club) : Action2
