package app.clips.share

import app.bubbles.ClipConfig
import com.lanvitia.rooms.clips.ShareChannelClipArgs
import com.airbnb.mvrx.MavericksState

/**
 * Defaults describe a fresh dialog: nothing is generating or disabling, and no clip config has
 * been loaded yet.
 */
data class ShareChannelClipDialogViewState(
    val args: ShareChannelClipArgs,
    val isGeneratingPreview: Boolean = false,
    val isGeneratingClip: Boolean = false,
    val isDisablingClips: Boolean = false,
    val clipConfig: ClipConfig? = null
) : MavericksState {

    /**
     * Builds the initial state from the screen arguments.
     */
    constructor(shareChannelClipArgs: ShareChannelClipArgs) : this(args = shareChannelClipArgs)

    /**
     * Whether the user can share the clip.
     *
     * The user must be a moderator and either be the creator of the clip
     * or the creator must not be a moderator.
     */
    val canShareClip = args.isSelfModerator && (args.isSelfCreator || !args.isCreatorAModerator)
}
