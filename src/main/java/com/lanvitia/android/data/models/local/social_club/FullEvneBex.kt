/*
 * Holds the full state of one club as the app uses it (the club with its PubNub data, channels,
 * permissions, notification settings, pinned chats, unread counters and optional extras) and lets
 * Android pass it through a Parcel. writeToParcel writes every field in one fixed sequence, and
 * FullEvneBexCreator.createFromParcel reads them back in exactly that sequence, so the two must be
 * changed together. Booleans travel as 1/0 ints, lists as a size followed by their elements, and
 * each nullable object as a 0/1 presence int before its data. CREATOR exposes the creator where
 * the Android framework looks for it.
 */
package com.lanvitia.android.data.models.local.social_club

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.remote.response.BannerItem

/**
 * Adding, removing or reordering a property needs matching edits in writeToParcel and
 * createFromParcel. A read that falls out of step shifts every later field onto the wrong bytes.
 */
data class FullEvneBex(
    val evneBex: EvneBexWithPubNub,
    val channels: List<ChannelInFeed>,
    val loungeRoomInfo: LoungeRoomInfo?,
    val inviteLink: String,
    val numInvite: Int,
    val canDeleteClub: Boolean,
    val canRemoveClubMember: Boolean,
    val canGenerateInviteSecretLink: Boolean,
    val isClubAdmin: Boolean,
    val isClubMember: Boolean,
    val canDeleteMemberMessages: Boolean,
    val canEditRecurringRooms: Boolean,
    val canViewWaitlist: Boolean,
    val canJoinWaitlist: Boolean,
    val messageTimeoutHours: Int,
    val secretLinkSpotsRemaining: Int,
    val inviteToggleAvailable: Boolean,
    val areNotificationsMuted: Boolean,
    val notificationsSourcePreference: EvneBexNotificationType,
    val messageNotificationsEnabled: Boolean,
    val roomAndWaveNotificationsEnabled: Boolean,
    val houseUpdateNotificationsEnabled: Boolean,
    val loungeUpdateNotificationsEnabled: Boolean,
    val personalizedNotificationsEnabled: Boolean,
    val shouldShowEnableLoungeNotifications: Boolean,
    val notificationsMuteSubtitle: String,
    val pinnedChats: List<EvneBexChatMessage>,
    val recurringRoomInfo: RecurringRoomInfo?,
    val isLoungeAvailable: Boolean,
    val guideProgress: GuideProgressInfo?,
    val banner: BannerItem?,
    val canRejoinEvneBex: Boolean,
    val onlineTimeoutMinutes: Int,
    val lastReadTimestamp: String,
    val numberOfUnreadMessages: String,
    val unreadMessagesPrompt: String,
    val tokenGatedInfo: TokenGatedInfo?,
    val paidMembershipInfo: PaidMembershipInfo?,
    val activeProposals: List<SimpleProposal>,
    val isPublicChannelsEnabled: Boolean
) : Parcelable {
    // Returning 0 declares that no special objects such as file descriptors are stored in the
    // parcel.
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // evneBex is non-null, so it is written without a presence flag.
        evneBex.writeToParcel(this, flags)
        // The size must come before the elements because the reader sizes its list from this int.
        // For example, two channels write 2 and then two ChannelInFeed records, and an empty list
        // writes only 0.
        writeInt(channels.size)
        channels.forEach { it.writeToParcel(parcel, flags) }
        // A nullable object is written as 0 alone, or as 1 followed by its data. The reader checks
        // readInt() == 0 to decide whether to build the object.
        if (loungeRoomInfo == null) writeInt(0) else {
            writeInt(1)
            loungeRoomInfo.writeToParcel(this, flags)
        }
        writeString(inviteLink)
        writeInt(numInvite)
        // Each boolean becomes an int. The reader treats any non-zero value as true.
        writeInt(if (canDeleteClub) 1 else 0)
        writeInt(if (canRemoveClubMember) 1 else 0)
        writeInt(if (canGenerateInviteSecretLink) 1 else 0)
        writeInt(if (isClubAdmin) 1 else 0)
        writeInt(if (isClubMember) 1 else 0)
        writeInt(if (canDeleteMemberMessages) 1 else 0)
        writeInt(if (canEditRecurringRooms) 1 else 0)
        writeInt(if (canViewWaitlist) 1 else 0)
        writeInt(if (canJoinWaitlist) 1 else 0)
        writeInt(messageTimeoutHours)
        writeInt(secretLinkSpotsRemaining)
        writeInt(if (inviteToggleAvailable) 1 else 0)
        writeInt(if (areNotificationsMuted) 1 else 0)
        // The enum travels by constant name. EvneBexNotificationType.valueOf on the reading side
        // throws IllegalArgumentException if the string matches no constant.
        writeString(notificationsSourcePreference.name)
        writeInt(if (messageNotificationsEnabled) 1 else 0)
        writeInt(if (roomAndWaveNotificationsEnabled) 1 else 0)
        writeInt(if (houseUpdateNotificationsEnabled) 1 else 0)
        writeInt(if (loungeUpdateNotificationsEnabled) 1 else 0)
        writeInt(if (personalizedNotificationsEnabled) 1 else 0)
        writeInt(if (shouldShowEnableLoungeNotifications) 1 else 0)
        writeString(notificationsMuteSubtitle)
        writeInt(pinnedChats.size)
        // Unlike channels and activeProposals, pinned chats go through writeParcelable, which also
        // records each element's class. The reader must therefore use readParcelable with a class
        // loader rather than a creator.
        pinnedChats.forEach { writeParcelable(it, flags) }
        if (recurringRoomInfo == null) writeInt(0) else {
            writeInt(1)
            recurringRoomInfo.writeToParcel(this, flags)
        }
        writeInt(if (isLoungeAvailable) 1 else 0)
        if (guideProgress == null) writeInt(0) else {
            writeInt(1)
            guideProgress.writeToParcel(this, flags)
        }
        if (banner == null) writeInt(0) else {
            writeInt(1)
            banner.writeToParcel(this, flags)
        }
        writeInt(if (canRejoinEvneBex) 1 else 0)
        writeInt(onlineTimeoutMinutes)
        writeString(lastReadTimestamp)
        writeString(numberOfUnreadMessages)
        writeString(unreadMessagesPrompt)
        if (tokenGatedInfo == null) writeInt(0) else {
            writeInt(1)
            tokenGatedInfo.writeToParcel(this, flags)
        }
        if (paidMembershipInfo == null) writeInt(0) else {
            writeInt(1)
            paidMembershipInfo.writeToParcel(this, flags)
        }
        writeInt(activeProposals.size)
        activeProposals.forEach { it.writeToParcel(parcel, flags) }
        // This is the final field, so a new field added after it must also be read after
        // isPublicChannelsEnabled.
        writeInt(if (isPublicChannelsEnabled) 1 else 0)
    }

    // Rebuilds a FullEvneBex by consuming the parcel in the same order writeToParcel produced it.
    class FullEvneBexCreator : Parcelable.Creator<FullEvneBex> {
        /**
         * Called by the framework to allocate arrays of this type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<FullEvneBex?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, not in
         * constructor order. The order of the lines below is therefore the read order and must
         * match writeToParcel. Each readString()!! throws if the stored string is null.
         */
        override fun createFromParcel(parcel: Parcel): FullEvneBex = parcel.run {
            FullEvneBex(
                evneBex = parcelableCreator<EvneBexWithPubNub>().createFromParcel(this),
                channels = MutableList(readInt()) { parcelableCreator<ChannelInFeed>().createFromParcel(this) },
                loungeRoomInfo = if (readInt() == 0) null else LoungeRoomInfo.CREATOR.createFromParcel(this),
                inviteLink = readString()!!,
                numInvite = readInt(),
                canDeleteClub = readInt() != 0,
                canRemoveClubMember = readInt() != 0,
                canGenerateInviteSecretLink = readInt() != 0,
                isClubAdmin = readInt() != 0,
                isClubMember = readInt() != 0,
                canDeleteMemberMessages = readInt() != 0,
                canEditRecurringRooms = readInt() != 0,
                canViewWaitlist = readInt() != 0,
                canJoinWaitlist = readInt() != 0,
                messageTimeoutHours = readInt(),
                secretLinkSpotsRemaining = readInt(),
                inviteToggleAvailable = readInt() != 0,
                areNotificationsMuted = readInt() != 0,
                notificationsSourcePreference = EvneBexNotificationType.valueOf(readString()!!),
                messageNotificationsEnabled = readInt() != 0,
                roomAndWaveNotificationsEnabled = readInt() != 0,
                houseUpdateNotificationsEnabled = readInt() != 0,
                loungeUpdateNotificationsEnabled = readInt() != 0,
                personalizedNotificationsEnabled = readInt() != 0,
                shouldShowEnableLoungeNotifications = readInt() != 0,
                notificationsMuteSubtitle = readString()!!,
                pinnedChats = MutableList(readInt()) { readParcelable<EvneBexChatMessage>(FullEvneBex::class.java.classLoader).let { it as EvneBexChatMessage } },
                recurringRoomInfo = if (readInt() == 0) null else RecurringRoomInfo.CREATOR.createFromParcel(this),
                isLoungeAvailable = readInt() != 0,
                guideProgress = if (readInt() == 0) null else GuideProgressInfo.CREATOR.createFromParcel(
                    this
                ),
                banner = if (readInt() == 0) null else parcelableCreator<BannerItem>().createFromParcel(this),
                canRejoinEvneBex = readInt() != 0,
                onlineTimeoutMinutes = readInt(),
                lastReadTimestamp = readString()!!,
                numberOfUnreadMessages = readString()!!,
                unreadMessagesPrompt = readString()!!,
                tokenGatedInfo = if (readInt() == 0) null else parcelableCreator<TokenGatedInfo>().createFromParcel(
                    this
                ),
                paidMembershipInfo = if (readInt() == 0) null else PaidMembershipInfo.CREATOR.createFromParcel(
                    this
                ),
                activeProposals = MutableList(readInt()) { SimpleProposal.CREATOR.createFromParcel(this) },
                isPublicChannelsEnabled = readInt() != 0,
            )
        }
    }

    // @JvmField makes CREATOR a plain static field on FullEvneBex. Android looks up that field by
    // name when it unparcels the class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullEvneBex> = FullEvneBexCreator()
    }
}
