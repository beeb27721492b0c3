/*
 * Holds the eight flags and values that decide which actions a message's bottom-sheet menu offers,
 * and carries them across a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. equals, hashCode and toString all cover every property, giving the class value
 * semantics like a data class.
 */
package com.lanvitia.dralerex.bottom_sheet_menu

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

/**
 * Immutable: every property is a val set through the primary constructor. Booleans travel through
 * the parcel as the ints 1 or 0.
 */
class BottomMenuConfig(

    /***
     * Can the user pin the specified message
     */
    val canPinMessage: Boolean,

    /***
     * Can the user remove the pin of the specified message
     */
    val canRemovePin: Boolean,

    /***
    Determine the show of report
     */
    val showReport: Boolean,

    /***
     * Whether the user is an admin; decides which report options are shown
     */
    val isAdmin: Boolean,

    /***
     * Determine if the user can delete a message
     */
    val canDeleteMessage: Boolean,

    /***
     * The chat message the menu acts on
     */
    val evneBexChatMessage: EvneBexChatMessage?,

    /***
     * The social club id
     */
    val evneBexId: Long,

    /***
     * show reply option
     */
    val canReply: Boolean
) : Parcelable {

    /**
     * Gives a config with every option off, no message and an id of 0L.
     */
    constructor() : this(
        canPinMessage = false,
        canRemovePin = false,
        showReport = false,
        isAdmin = false,
        canDeleteMessage = false,
        evneBexChatMessage = null,
        evneBexId = 0L,
        canReply = false
    )

    /**
     * Two configs are equal only when all eight properties match. The message is compared with its
     * own equals, and two null messages count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomMenuConfig) return false

        if (canPinMessage != other.canPinMessage) return false
        if (canRemovePin != other.canRemovePin) return false
        if (showReport != other.showReport) return false
        if (isAdmin != other.isAdmin) return false
        if (canDeleteMessage != other.canDeleteMessage) return false
        if (evneBexChatMessage != other.evneBexChatMessage) return false
        if (evneBexId != other.evneBexId) return false
        if (canReply != other.canReply) return false

        return true
    }

    /**
     * Folds each property with the multiply-by-31 scheme, counting booleans as 1 or 0 and a null
     * message as 0, so equal configs give equal hashes. For example, with only canReply true and
     * everything else false, null or 0L, the result stays 0 until the last step and ends as 1.
     */
    override fun hashCode(): Int {
        var result = if (canPinMessage) 1 else 0
        result = 31 * result + (if (canRemovePin) 1 else 0)
        result = 31 * result + (if (showReport) 1 else 0)
        result = 31 * result + (if (isAdmin) 1 else 0)
        result = 31 * result + (if (canDeleteMessage) 1 else 0)
        result = 31 * result + (evneBexChatMessage?.hashCode() ?: 0)
        result = 31 * result + evneBexId.hashCode()
        result = 31 * result + (if (canReply) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BottomMenuConfig(canPinMessage=$canPinMessage, canRemovePin=$canRemovePin, showReport=$showReport, isAdmin=$isAdmin, canDeleteMessage=$canDeleteMessage, evneBexChatMessage=$evneBexChatMessage, evneBexId=$evneBexId, canReply=$canReply)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format: five booleans, then the nullable message, then the id
     * as a long, then canReply. If any field moves here or in createFromParcel, every later field
     * is read wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canPinMessage) 1 else 0)
        dest.writeInt(if (canRemovePin) 1 else 0)
        dest.writeInt(if (showReport) 1 else 0)
        dest.writeInt(if (isAdmin) 1 else 0)
        dest.writeInt(if (canDeleteMessage) 1 else 0)
        dest.writeParcelable(evneBexChatMessage, flags)
        dest.writeLong(evneBexId)
        dest.writeInt(if (canReply) 1 else 0)
    }

    /**
     * Kotlin exposes a companion object named CREATOR as a static field, which Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<BottomMenuConfig> {
        /**
         * Any nonzero int reads back as true. The message is read with this class's class loader
         * so that its Parcelable class can be found.
         */
        override fun createFromParcel(parcel: Parcel): BottomMenuConfig {
            return BottomMenuConfig(
                canPinMessage = parcel.readInt() != 0,
                canRemovePin = parcel.readInt() != 0,
                showReport = parcel.readInt() != 0,
                isAdmin = parcel.readInt() != 0,
                canDeleteMessage = parcel.readInt() != 0,
                evneBexChatMessage = parcel.readParcelable(BottomMenuConfig::class.java.classLoader),
                evneBexId = parcel.readLong(),
                canReply = parcel.readInt() != 0
            )
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<BottomMenuConfig?> {
            return arrayOfNulls(size)
        }
    }
}
