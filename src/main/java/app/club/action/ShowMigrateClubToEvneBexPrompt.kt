package app.club.action

import viewmodel.BannerEvent

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

/**
 * BannerEvent that prompts migrating this club to a social club.
 */
data class ShowMigrateClubToEvneBexPrompt(
  val club: ClubWithAdmin
) : BannerEvent
