/*
 * BannerEvent carrying the ClubWithAdmin that the migration prompt is about.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import viewmodel.BannerEvent

data class ShowMigrateClubToEvneBexPrompt(val club: ClubWithAdmin): BannerEvent
