package clubs

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action
import viewmodel.BannerEvent

/** The club screen's actions, as its fragment sends them to the club view model. */
data class FollowClub(val clubId: Int) : Action
data class UnfollowClub(val clubId: Int) : Action
data class LeaveClub(val clubId: Int) : Action
data class MigrateClubToHouse(val clubId: Int) : Action
data class MarkClubRulesShown(val clubId: Int) : Action
object DismissClubMigrationPrompt : Action
object ClubActionNone : Action
object WelcomeNewClubShown : Action

/** What the club view model asks its screen to show. */
data class ShowHalfEvent(val event: EventInClub) : BannerEvent
data class ShowClubMigrationShortDetails(val clubId: Int) : BannerEvent
