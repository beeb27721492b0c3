/*
 * Mavericks state for the club settings screen, from which the sheet reads its visibility flags.
 * It starts from fragment args, and loaded club data and feature flags arrive through copies. Body
 * properties are computed once per instance, while get() aliases recompute on each read. With
 * fullEvneBex null, every admin, member and permission flag is false.
 */
package evnebex.settings

import android.net.Uri
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragmentArgs

data class SettingsEvneBexViewState(
    val evneBexId: Long,
    val fullEvneBex: FullEvneBex? = null,
    val localPhotoUri: Uri? = null,
    val isLoading: Boolean = false,
    val isAutoInvitesFeatureEnabled: Boolean = false,
    val isAutoInvitesEnabled: Boolean = true,
    val isWaitlistEnabled: Boolean = false,
    val action: String? = null,
    val isRecurringRoomsFeatureEnabled: Boolean = false,
    val inviteToggleAvailable: Boolean = false,
    val isPublicChannelsEnabled: Boolean = false,
    val proposalsEnabled: Boolean = false,
    val evneBexQuestionEnabled: Boolean = false,
    val allowPublicHouseRoomsEnabled: Boolean = false,
) : MavericksState {
    /**
     * Initial state is built from fragment args. Only the id and action are set, so
     * isAutoInvitesEnabled starts true and the other flags start false or null.
     */
    constructor(args: SettingsEvneBexFragmentArgs) : this(
        evneBexId = args.evneBexId,
        action = args.action
    )

    /**
     * Comparing with == true turns a missing club or null value into false.
     */
    val isClubMember = fullEvneBex?.isClubMember == true

    val isPublic = fullEvneBex?.canDeleteClub == true

    /**
     * A picked local image hides the placeholder even before it has been uploaded.
     */
    val showPhotoPlaceholder =
        localPhotoUri == null && fullEvneBex?.evneBex?.photoUrl == null && fullEvneBex?.isClubAdmin == true

    val isAdmin = fullEvneBex?.isClubAdmin == true

    /**
     * For an admin exactly one of these two is true. For anyone else both are false.
     */
    val showAutoInvitesDisabled = !isAutoInvitesFeatureEnabled && isAdmin

    val showAutoInvitesEnabled = isAutoInvitesFeatureEnabled && isAdmin

    /**
     * Both the feature flag and the club's edit permission are required.
     */
    val isRecurringRoomsVisible = isRecurringRoomsFeatureEnabled && fullEvneBex?.canEditRecurringRooms == true

    // The names the settings sheet and its view model read.
    val clubId: Long get() = evneBexId
    val pendingAction: String? get() = action
    val canDelete: Boolean get() = fullEvneBex?.canDeleteClub == true
    val localImageUri: Uri? get() = localPhotoUri
    val loading: Boolean get() = isLoading
    val showPlusIcon: Boolean get() = showPhotoPlaceholder
    val showRecurringRoomEdit: Boolean get() = isRecurringRoomsVisible
    /** Admins set the members' invite count, or switch automatic invites where the club offers that. */
    val canShowInviteActionCard: Boolean get() = isAdmin && !inviteToggleAvailable
    /**
     * For an admin this is the complement of canShowInviteActionCard, so exactly one card shows.
     * Non-admins get neither.
     */
    val showInviteAutoActionCard: Boolean get() = isAdmin && inviteToggleAvailable
    val showRoomSettings: Boolean get() = isAdmin && allowPublicHouseRoomsEnabled
    val isPublicRoomsEnabled: Boolean get() = isPublicChannelsEnabled
    val isInvitesEnabled: Boolean get() = isAutoInvitesEnabled
    /**
     * This depends only on the club's permission, not on isAdmin.
     */
    val showWaitlist: Boolean get() = fullEvneBex?.canViewWaitlist == true
    val showProposal: Boolean get() = isAdmin && proposalsEnabled
    val hasTelleTo: Boolean get() = evneBexQuestionEnabled
}
