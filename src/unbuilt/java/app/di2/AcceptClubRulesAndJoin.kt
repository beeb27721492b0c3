package app.di2

import app.channel.events.Action2
import com.lanvitia.android.data.models.local.club.Club

/**
 * Action that accepts a club's rules and joins that club.
 */
data class AcceptClubRulesAndJoin(val club: Club) : Action2
