package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import kotlinx.parcelize.parcelableCreator
import mapping.toChannelGameInRoom

/**
 * Holds one channel as seen by the local user, with its flags, members, links, topics, game and
 * image state. The with* methods never change an instance and each returns a copy with a few
 * fields replaced. The class reads and writes itself to a Parcel by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same encoding.
 */
data class LocalWithAccessChannel(
    val creatorUserId: Int,
    override val channel: String,
    override val topic: String?,
    override val isPrivate: Boolean,
    override val isSocialMode: Boolean,
    val welcomeForUser: BasicUser?,
    val clubAddedByUserProfile: BasicUser?,
    override val club: Club?,
    override val url: String?,
    val id: Int,
    val isReplayEnabled: Boolean?,
    val isSaved: Boolean?,
    override val evneBex: BaseEvneBex?,
    override val isEvneBexLounge: Boolean?,
    val users: List<UserInChannel>,
    val isClubMember: Boolean,
    val isClubAdmin: Boolean,
    val isClubLeader: Boolean,
    val isClubPendingAccept: Boolean,
    val isHandraiseEnabled: Boolean,
    val isHandraiseAvailable: Boolean,
    val handraisePermission: HandraisePermission,
    val isTopicsAvailable: Boolean,
    val isPinnedLinksAvailable: Boolean,
    val clipsPermission: ClipsPermission,
    val shouldLeave: Boolean,
    val isEmpty: Boolean?,
    val emptyStateTitle: String?,
    val emptyStateMessage: String?,
    val emptyStateCTATitle: String?,
    val emptyStateCTATarget: String?,
    val pinnedLinks: List<PinnedLink>,
    val canDisableReplay: Boolean,
    val topics: List<SimpleTopic>,
    val numShares: Int,
    val numClips: Int,
    val isPendingAcceptClubRules: Boolean,
    val waveId: String?,
    val waveOriginatorId: Int?,
    val chatEnabled: Boolean,
    val isChatAvailable: Boolean,
    val gifReactionsEnabled: Boolean,
    val emojiReactions: List<String>,
    val channelMode: ChannelMode,
    val channelPollIntervalMs: Long?,
    val channelPollJitterMs: Long?,
    val isSpeakerApprovalAutomatic: Boolean,
    val uniqueListensCount: Int,
    val game: ChannelGameInRoom?,
    val image: ChannelImage?,
    val liveChannelData: LiveChannelData?,
    val localUserCapabilities: LocalUserCapabilities,
    val isOverflowMenuAvailable: Boolean,
    val showLastSpeakerWarning: Boolean,
    val shouldPromptViewerToJoinWaitlist: Boolean,
    val shareMenuOptions: List<ShareMenuOption>,
    val loggingContext: Map<String, Any>?,
    val pingBar: PingBar?
) : Channel, Parcelable {

    // Computed once in the class body from localUserCapabilities.canSave, so it is not a
    // constructor field: copy() recomputes it from the copied capabilities, the parcel does not
    // carry it, and the data-class equals and hashCode ignore it.
    val isCapabilityAllowed = localUserCapabilities.canSave

    // The Channel title is the channel string itself, so it is never null even though name can be.
    override val title: String
        get() = channel

    // The Channel name is the optional topic, so a channel without a topic has a null name.
    override val name: String?
        get() = topic

    /**
     * Convenience method to apply a [ChannelGameResponse]
     */
    fun withGameResponse(response: ChannelGameResponse?) =
        response?.toChannelGameInRoom().let { localGame ->
            when (localGame) {
                // let is called without a safe call, so a null response still reaches this when
                // and lands in the null branch. withGameResponse(null) therefore clears both game
                // and image, while a non-null mapped game replaces game and keeps the current
                // image.
                null -> copy(game = null, image = null)
                else -> copy(game = localGame)
            }
        }

    /**
     * Convenience method to apply updated image properties
     */
    fun withGameImage(
        imageURLString: String?,
        imageAltMessage: String?,
        shouldAdvanceChannel: Boolean
    ): LocalWithAccessChannel {
        // Only the URL decides the branch, so an alt message passed with a null URL is dropped.
        return when (imageURLString) {
            // A null URL clears only the image; game, including its displayChannelAdvance, is left
            // as it was.
            null -> copy(image = null)
            else -> copy(
                game = game?.copy(displayChannelAdvance = shouldAdvanceChannel),
                image = ChannelImage(imageURLString, imageAltMessage)
            )
        }
    }

    /**
    *   Convenience method for changing channelMode
    */
    fun withChannelMode(
        mode: ChannelMode,
        channelPollIntervalMs: Long?,
        channelPollJitterMs: Long?
    ) = copy(
        channelMode = mode,
        channelPollIntervalMs = channelPollIntervalMs,
        channelPollJitterMs = channelPollJitterMs
    )

    /**
    *   Convenience method for updating Rooms flags
    */
    fun withFlags(
        isSocialMode: Boolean,
        isPrivate: Boolean,
        isHandraiseAvailable: Boolean,
        isTopicsAvailable: Boolean,
        isPinnedLinksAvailable: Boolean,
        isSpeakerApprovalAutomatic: Boolean
    ) = copy(
        isSocialMode = isSocialMode,
        isPrivate = isPrivate,
        isHandraiseAvailable = isHandraiseAvailable,
        isTopicsAvailable = isTopicsAvailable,
        isPinnedLinksAvailable = isPinnedLinksAvailable,
        isSpeakerApprovalAutomatic = isSpeakerApprovalAutomatic
    )

    // 0 means no special contents such as file descriptors are declared for this object.
    override fun describeContents() = 0

    // Encoding rules for the whole method: Booleans go out as ints 1 or 0; nullable values, other
    // than strings and the writeParcelable fields, get a 0 or 1 presence marker first; lists get
    // their size first; enums go out by name. createFromParcel depends on this exact order, so a
    // field added here must be read at the same spot there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(creatorUserId)
            writeString(channel)
            writeString(topic)
            // Read back as readInt() != 0, so any nonzero int would also read as true.
            writeInt(if (isPrivate) 1 else 0)
            writeInt(if (isSocialMode) 1 else 0)
            // Marker pattern: null writes a single 0, and a value writes 1 followed by the
            // BasicUser's own fields. No class name is stored, so the reader must call
            // BasicUser.CREATOR directly.
            if (welcomeForUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                welcomeForUser.writeToParcel(this, flags)
            }
            if (clubAddedByUserProfile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                clubAddedByUserProfile.writeToParcel(this, flags)
            }
            // club and evneBex go through writeParcelable, which records the class name and
            // handles null itself. That is why they are read back with readParcelable and a class
            // loader instead of a marker.
            writeParcelable(club, flags)
            // writeString accepts null itself, and readString on the other side returns null, so
            // strings need no marker.
            writeString(url)
            writeInt(id)
            // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
            // and true writes 1 then 1.
            if (isReplayEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isReplayEnabled) 1 else 0)
            }
            if (isSaved == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isSaved) 1 else 0)
            }
            writeParcelable(evneBex, flags)
            if (isEvneBexLounge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEvneBexLounge) 1 else 0)
            }
            // The size goes first so the reader knows how many elements follow; an empty list
            // writes only 0. Each element then writes its own fields with no marker.
            writeInt(users.size)
            users.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(if (isClubMember) 1 else 0)
            writeInt(if (isClubAdmin) 1 else 0)
            writeInt(if (isClubLeader) 1 else 0)
            writeInt(if (isClubPendingAccept) 1 else 0)
            writeInt(if (isHandraiseEnabled) 1 else 0)
            writeInt(if (isHandraiseAvailable) 1 else 0)
            // Enums are stored by constant name and read back with valueOf, which throws
            // IllegalArgumentException for a name the enum does not have.
            writeString(handraisePermission.name)
            writeInt(if (isTopicsAvailable) 1 else 0)
            writeInt(if (isPinnedLinksAvailable) 1 else 0)
            writeString(clipsPermission.name)
            writeInt(if (shouldLeave) 1 else 0)
            if (isEmpty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEmpty) 1 else 0)
            }
            writeString(emptyStateTitle)
            writeString(emptyStateMessage)
            writeString(emptyStateCTATitle)
            writeString(emptyStateCTATarget)
            writeInt(pinnedLinks.size)
            pinnedLinks.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(if (canDisableReplay) 1 else 0)
            writeInt(topics.size)
            topics.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(numShares)
            writeInt(numClips)
            writeInt(if (isPendingAcceptClubRules) 1 else 0)
            writeString(waveId)
            if (waveOriginatorId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The marker tells an absent id apart from a real 0, which a bare int could not.
                writeInt(waveOriginatorId)
            }
            writeInt(if (chatEnabled) 1 else 0)
            writeInt(if (isChatAvailable) 1 else 0)
            writeInt(if (gifReactionsEnabled) 1 else 0)
            // Read back with createStringArrayList and a non-null assertion, which fits here
            // because the list property is non-null.
            writeStringList(emojiReactions)
            writeString(channelMode.name)
            // Longs use the same marker pattern: a value of 5000 writes the int 1 and then the
            // long 5000, and null writes only the int 0.
            if (channelPollIntervalMs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(channelPollIntervalMs)
            }
            if (channelPollJitterMs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(channelPollJitterMs)
            }
            writeInt(if (isSpeakerApprovalAutomatic) 1 else 0)
            writeInt(uniqueListensCount)
            if (game == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // game and image both write their fields inline after a marker, and the reader
                // rebuilds them through each type's creator.
                game.writeToParcel(this, flags)
            }
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(this, flags)
            }
            if (liveChannelData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                liveChannelData.writeToParcel(this, flags)
            }
            // localUserCapabilities is non-null, so it is written with no marker and the reader
            // calls its creator right away.
            localUserCapabilities.writeToParcel(this, flags)
            writeInt(if (isOverflowMenuAvailable) 1 else 0)
            writeInt(if (showLastSpeakerWarning) 1 else 0)
            writeInt(if (shouldPromptViewerToJoinWaitlist) 1 else 0)
            writeInt(shareMenuOptions.size)
            // Each option is written as its enum name only, so the reader rebuilds them with
            // ShareMenuOption.valueOf.
            shareMenuOptions.forEach { writeString(it.name) }
            // Layout is marker, entry count, then key and value pairs. writeValue tags each value
            // with its type, and Parcel.writeValue throws for types it cannot write, so values
            // must be kinds it supports.
            if (loggingContext == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loggingContext.size)
                loggingContext.forEach { (key, value) ->
                    writeString(key)
                    writeValue(value)
                }
            }
            if (pingBar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // pingBar is the last field written; createFromParcel reads it last as well.
                pingBar.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalWithAccessChannel> {
            // Kotlin evaluates named arguments in the order they are written at the call site, and
            // that order is the read order. Moving an argument line compiles fine but shifts every
            // later read.
            override fun createFromParcel(source: Parcel) = source.run {
                LocalWithAccessChannel(
                    creatorUserId = readInt(),
                    channel = readString()!!,
                    topic = readString(),
                    isPrivate = readInt() != 0,
                    isSocialMode = readInt() != 0,
                    welcomeForUser = if (readInt() == 0) null else BasicUser.CREATOR.createFromParcel(this),
                    clubAddedByUserProfile = if (readInt() == 0) null else BasicUser.CREATOR.createFromParcel(this),
                    club = readParcelable(LocalWithAccessChannel::class.java.classLoader),
                    url = readString(),
                    id = readInt(),
                    isReplayEnabled = if (readInt() == 0) null else readInt() != 0,
                    isSaved = if (readInt() == 0) null else readInt() != 0,
                    evneBex = readParcelable(LocalWithAccessChannel::class.java.classLoader),
                    isEvneBexLounge = if (readInt() == 0) null else readInt() != 0,
                    users = mutableListOf<UserInChannel>().apply {
                        // repeat(readInt()) reads the count once and then that many elements.
                        // Inside apply, this is the list, so this@run points back to the Parcel.
                        repeat(readInt()) {
                            // parcelableCreator returns the Parcelable.Creator of the reified
                            // type, which reads one UserInChannel from the current position.
                            add(parcelableCreator<UserInChannel>().createFromParcel(this@run))
                        }
                    },
                    isClubMember = readInt() != 0,
                    isClubAdmin = readInt() != 0,
                    isClubLeader = readInt() != 0,
                    isClubPendingAccept = readInt() != 0,
                    isHandraiseEnabled = readInt() != 0,
                    isHandraiseAvailable = readInt() != 0,
                    handraisePermission = HandraisePermission.valueOf(source.readString()!!),
                    isTopicsAvailable = readInt() != 0,
                    isPinnedLinksAvailable = readInt() != 0,
                    clipsPermission = ClipsPermission.valueOf(source.readString()!!),
                    shouldLeave = readInt() != 0,
                    isEmpty = if (readInt() == 0) null else readInt() != 0,
                    emptyStateTitle = readString(),
                    emptyStateMessage = readString(),
                    emptyStateCTATitle = readString(),
                    emptyStateCTATarget = readString(),
                    pinnedLinks = mutableListOf<PinnedLink>().apply {
                        repeat(readInt()) {
                            // Same count-then-elements reading as users, matching the pinnedLinks
                            // block in writeToParcel.
                            add(parcelableCreator<PinnedLink>().createFromParcel(this@run))
                        }
                    },
                    canDisableReplay = readInt() != 0,
                    topics = mutableListOf<SimpleTopic>().apply {
                        repeat(readInt()) {
                            // Same pattern again, matching the topics block in writeToParcel.
                            add(parcelableCreator<SimpleTopic>().createFromParcel(this@run))
                        }
                    },
                    numShares = readInt(),
                    numClips = readInt(),
                    isPendingAcceptClubRules = readInt() != 0,
                    waveId = readString(),
                    waveOriginatorId = if (readInt() == 0) null else readInt(),
                    chatEnabled = readInt() != 0,
                    isChatAvailable = readInt() != 0,
                    gifReactionsEnabled = readInt() != 0,
                    emojiReactions = createStringArrayList()!!,
                    channelMode = ChannelMode.valueOf(readString()!!),
                    channelPollIntervalMs = if (readInt() == 0) null else readLong(),
                    channelPollJitterMs = if (readInt() == 0) null else readLong(),
                    isSpeakerApprovalAutomatic = readInt() != 0,
                    uniqueListensCount = readInt(),
                    game = if (readInt() == 0) null else parcelableCreator<ChannelGameInRoom>().createFromParcel(this),
                    image = if (readInt() == 0) null else parcelableCreator<ChannelImage>().createFromParcel(this),
                    liveChannelData = if (readInt() == 0) null else LiveChannelData.CREATOR.createFromParcel(this),
                    localUserCapabilities = parcelableCreator<LocalUserCapabilities>().createFromParcel(this),
                    isOverflowMenuAvailable = readInt() != 0,
                    showLastSpeakerWarning = readInt() != 0,
                    shouldPromptViewerToJoinWaitlist = readInt() != 0,
                    shareMenuOptions = mutableListOf<ShareMenuOption>().also { list ->
                        repeat(readInt()) {
                            // Each name read is resolved with valueOf, so it must match a current
                            // ShareMenuOption constant.
                            list.add(ShareMenuOption.valueOf(readString()!!))
                        }
                    },
                    loggingContext = if (readInt() == 0) {
                        // Marker 0 means the writer had no logging context.
                        null
                    } else {
                        // The entry count is read before the map is built so it can serve as both
                        // the initial capacity and the loop bound.
                        val size = readInt()
                        // entries are written as a string key followed by a raw value
                        LinkedHashMap<String?, Any?>(size).apply {
                            repeat(size) {
                                // readString and readValue return nullable types, which is why the
                                // map is declared with nullable key and value and then cast to the
                                // property's type. readValue uses this class's loader to rebuild
                                // Parcelable values that writeValue tagged.
                                put(readString(), readValue(LocalWithAccessChannel::class.java.classLoader))
                            }
                        } as Map<String, Any>
                    },
                    pingBar = if (readInt() == 0) null else PingBar.CREATOR.createFromParcel(this)
                )
            }
            // Android calls this when it needs an array of this type; all slots start as null.
            override fun newArray(size: Int) = arrayOfNulls<LocalWithAccessChannel?>(size)
        }
    }
}
