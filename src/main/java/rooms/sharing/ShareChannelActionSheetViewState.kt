/*
 * Holds the Mavericks state for a share action sheet: the channel, its optional URL, share type,
 * source location and menu options, plus flags saying which options are present. The args
 * constructor fills all fields but the backend room share permissions flag, which stays false.
 */
package rooms.sharing

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import com.lanvitia.rooms.sharing.ShareChannelActionSheetArgs
import com.airbnb.mvrx.MavericksState

data class ShareChannelActionSheetViewState(
    internal val channel: String,
    internal val channelUrl: String?,
    internal val shareType: String,
    internal val sourceLocation: SourceLocation,
    internal val options: List<ShareMenuOption>,
    val isBackendRoomSharePermissionsFeatureEnabled: Boolean = false
) : MavericksState {

    /**
     * True exactly when channelUrl is non-null, the same test isChannelUrlSet uses.
     */
    val hasChannelUrl: Boolean
        get() = channelUrl != null

    val isChannelUrlSet: Boolean
        get() = channelUrl != null

    /**
     * Each has-flag is a membership test on options, so duplicates change nothing and an empty
     * list makes all four false.
     */
    val hasExternalShare: Boolean
        get() = options.contains(ShareMenuOption.EXTERNAL_SHARE)

    val hasCopyLink: Boolean
        get() = options.contains(ShareMenuOption.COPY_LINK)

    val hasPing: Boolean
        get() = options.contains(ShareMenuOption.PING)

    val hasShareOnClubhouse: Boolean
        get() = options.contains(ShareMenuOption.SHARE_ON_CLUBHOUSE)

    constructor(args: ShareChannelActionSheetArgs) : this(
        channel = args.channel,
        channelUrl = args.channelUrl,
        shareType = args.shareType,
        sourceLocation = args.sourceLocation,
        options = args.shareMenuOptions
    )
}
