package app.club.action

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

/**
 * ChannelEvent that prompts migrating this club to a social club.
 */
data class ShowMigrateClubToEvneBexPrompt(
  val club: ClubWithAdmin
) : ChannelEvent
