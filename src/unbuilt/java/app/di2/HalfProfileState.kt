/*
 * Immutable Mavericks state for one user's profile, first built from HalfProfileArgs and then
 * replaced by copies as requests and actions change it. Display flags for mute, bio,
 * reportability, onboarding and follow suggestions are derived once per instance from the user
 * object, the loaded profile and the self and block fields. Some fields are also exposed through
 * the HalfProfileFlow overrides.
 */
package app.di2

import app.releasedates.ReleaseDates
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.Resource
import com.lanvitia.android.data.models.local.EventInProfile
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import following.FollowingStatus
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.user.model.User

/**
 * Body vals are computed in declaration order when an instance is constructed, so copy()
 * recomputes them and a derived val may only read those declared above it.
 */
data class HalfProfileState(
    val user: User,
    val source: SourceLocation,
    val moderator: Boolean = false,
    val expanded: Boolean = false,
    val loggingContext: Map<String, Any?>? = null,
    val maybeReportedBySelf: Boolean = false,
    val autoJumpToEditBio: Boolean = false,
    val autoJumpToEditPhoto: Boolean = false,
    val evneBexId: Long? = null,
    override val loading: Boolean = false,
    val waveChannelLoading: Boolean = false,
    val request: Async<GetProfileResponse> = Uninitialized,
    override val canCreateClubRequest: Async<GetCanCreateClubResponse> = Uninitialized,
    override val userProfile: UserProfile? = null,
    val profileSetupActions: ProfileSetupActions? = null,
    val profileSetupProgress: Int = 0,
    val followSuggestions: List<UserInList>? = null,
    val followSuggestionsExpanded: Boolean = false,
    val notificationType: FollowNotificationType = FollowNotificationType.SOMETIMES,
    val isSelf: Boolean = false,
    val followingStatus: FollowingStatus = FollowingStatus.Default,
    val blockedBySelf: Boolean = false,
    val wavedAtBySelf: Boolean = false,
    val selfId: Int? = null,
    val nextEvent: EventInProfile? = null,
    val replaysRequest: Resource<SimpleReplay> = Resource.Uninitialized,
    val retireOldClubsSupport: Boolean = false,
) : HalfProfileFlow, MavericksState {
    /**
     * A getter, so the cast is redone on each read; it is null for any user that is not a
     * UserInStatus, which makes muted false and bio null.
     */
    private val userInStatus get() = user as? UserInStatus
    val userInChannel = user as? UserInChannel?

    val muted: Boolean = userInStatus?.muted ?: false

    val bio = userInStatus?.bio

    /**
     * Muting hides the bio: a muted user with bio "hi" gives false, and so does an unmuted user
     * whose bio is "  ".
     */
    val hasBio = !muted && bio != null && !bio.isBlank()

    /**
     * While userProfile is null, isVerified compares as null, so the user is not reportable until
     * a verified profile has loaded.
     */
    val isReportable = !isSelf && !blockedBySelf && userProfile?.isVerified == true

    // Onboarding is not shown on the user's own profile if it was created before the release date.
    val shouldShowOnboarding = retireOldClubsSupport && !(
        isSelf && userProfile != null &&
            userProfile.createdDate.toLocalDate() < ReleaseDates.releaseDate
        )

    /**
     * False when userProfile or its suggestedFollows is null, or when the list is empty.
     */
    private val hasFollowSuggestions get() = !userProfile?.suggestedFollows.isNullOrEmpty()

    /**
     * Relies on shouldShowOnboarding being declared above. On the user's own profile with no
     * suggestions, this is false while onboarding shows and true once it does not, whereas another
     * user's profile shows suggestions only when it has them.
     */
    val showFollowSuggestions =
        (isSelf || hasFollowSuggestions) && (
            !shouldShowOnboarding ||
                hasFollowSuggestions
            )

    /**
     * Each override returns one constructor field unchanged.
     */
    override val isSavingChanges: Boolean get() = isSelf
    override val canEditProfile: Boolean get() = blockedBySelf
    override val isTrusted: Boolean get() = wavedAtBySelf
    override val isModerator: Boolean get() = moderator
    override val membershipStatus: FollowingStatus get() = followingStatus
    override val profileRequest: Async<GetProfileResponse> get() = request

    /**
     * Fills only the fields carried by the args, while request, userProfile and all other fields
     * start at their defaults.
     */
    constructor(args: HalfProfileArgs) : this(
        user = args.user,
        source = args.source,
        moderator = args.moderator,
        expanded = args.expanded,
        loggingContext = args.loggingContext,
        evneBexId = args.evneBexId
    )
}
